/*
 * Fetches a remote page on a background thread, cuts a notice out of it and shows it as a
 * configurable AlertDialog. The dialog's buttons can open links, show toasts, store a value in
 * shared preferences, set a dialog field by reflection or end the process. show or showAlways
 * records the Activity and its preferences in static fields, resolves the address from its
 * argument and runs the task. doInBackground calls fetchNotice, which uses fetchPage,
 * decryptString and extractSection to fill a NoticeData; onPostExecute builds the dialog with this
 * object as click listener, and onClick later reads the button URLs that NoticeData keeps in
 * static fields. Errors inside the task go through publishProgress and appear in onProgressUpdate
 * only when showErrors is set.
 */
package jp.soltarix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.syrevio.StringDecoder;
import jp.galtenor.ErrorCopyListener;
import jp.syrevio.AES;

/**
 * An AsyncTask used with raw types. doInBackground receives the String[] given to execute and
 * returns a NoticeData or null, and every progress value is an Exception array. Because the same
 * object is also the dialog's click listener, the task that fetched a notice also handles the
 * button presses for that notice.
 */
public class NoticeTask
extends AsyncTask
implements DialogInterface.OnClickListener {
    /**
     * Every decodeRange call in this class reads this table. The calls are laid out as consecutive
     * runs: 0 with 1, then 1 with 3, then 4 with 5, each second argument equal to the previous one
     * plus its count. The calls therefore depend on the exact position of every entry and must
     * stay in step with the array.
     */
    private static final short[] encodedStrings = {2652, 1413, 1437, 1414, 1429, 1428, 1414, 1517, 1528, 2941, 2940, 2926, 2821,
            2832, 2290, 2290, 2294, 1726, 1683, 2882, 2893, 2887, 2897, 2892, 2890, 2887, 2829, 2892, 2896, 2829, 2914,
            2896, 2906, 2893, 2880, 2935, 2882, 2896, 2888, 3320, 3285, 3273, 3273, 3277, 853, 841, 841, 845, 2758,
            2759, 2773, 2750, 2731, 2882, 2883, 2897, 2874, 2863, 1165, 1165, 1161, 1172, 1209, 2864, 2879, 2869, 2851,
            2878, 2872, 2869, 2943, 2878, 2850, 2943, 2832, 2850, 2856, 2879, 2866, 2821, 2864, 2850, 2874, 1405, 1360,
            1356, 1356, 1352, 1793, 1821, 1821, 1817, 450, 450, 454, 2052, 2050, 2079, 2087, 2064, 2107, 2148, 2103,
            2098, 2096, 2157, 2063, 2072, 2086, 2050, 2093, 2099, 2147, 2147, 2110, 2103, 2086, 2157, 2073, 2109, 2084,
            2074, 2068, 2054, 2072, 2097, 2170, 2087, 2096, 2048, 2174, 2111, 2174, 2074, 2067, 2064, 2078, 2068, 2152,
            2981, 2995, 2954, 3045, 2974, 2981, 3000, 2955, 2998, 2964, 3006, 2948, 3005, 2954, 3003, 2994, 3049, 2948,
            2975, 3045, 2981, 2962, 2994, 3054, 3052, 2997, 2968, 2963, 2984, 2953, 2969, 2980, 2982, 3051, 2965, 2997,
            2963, 2964, 3059, 2994, 3000, 3000, 2981, 2984, 2975, 3005, 2994, 2952, 2950, 2958, 2967, 2955, 2960, 2964,
            2991, 3005, 2969, 2960, 2992, 3005, 3005, 2975, 3052, 2948, 888, 847, 884, 887, 890, 854, 863, 849, 846,
            852, 879, 856, 854, 888, 880, 889, 839, 850, 855, 813, 872, 815, 873, 846, 854, 844, 868, 806, 848, 889,
            848, 879, 859, 843, 880, 859, 840, 848, 815, 842, 886, 881, 814, 803, 2900, 2935, 2938, 2819, 2913, 2908,
            2900, 2943, 2823, 2940, 2895, 2939, 2936, 2909, 2900, 2926, 2906, 2908, 2933, 2823, 2911, 2908, 2896, 2938,
            2941, 2841, 2928, 2931, 2916, 2892, 2924, 2830, 2892, 2926, 2909, 2892, 2930, 2943, 2881, 2939, 2898, 2916,
            2818, 2827, 2689, 2703, 2713, 2738, 2714, 2700, 2786, 2708, 2738, 2798, 2784, 2809, 2751, 2798, 2706, 2700,
            2789, 2717, 2799, 2690, 2689, 2785, 2732, 2703, 2719, 2721, 2789, 2720, 2788, 2748, 2813, 2790, 2791, 2744,
            2736, 2709, 2694, 2689, 2741, 2694, 2707, 2747, 2740, 2809, 2691, 2743, 2732, 2704, 2712, 2709, 2690, 2695,
            2727, 2723, 2789, 2809, 2720, 2809, 2739, 2747, 2722, 2789, 2798, 2720, 2312, 2367, 2308, 2311, 2314, 2342,
            2351, 2337, 2366, 2340, 2335, 2344, 2342, 2312, 2304, 2313, 2359, 2338, 2343, 2397, 2328, 2399, 2329, 2366,
            2342, 2364, 2324, 2390, 2336, 2313, 2336, 2335, 2347, 2363, 2304, 2347, 2360, 2336, 2399, 2362, 2310, 2305,
            2398, 2387, 3278, 3309, 3296, 3225, 3323, 3270, 3278, 3301, 3229, 3302, 3285, 3297, 3298, 3271, 3278, 3316,
            3264, 3270, 3311, 3229, 3269, 3270, 3274, 3296, 3303, 3203, 3306, 3305, 3326, 3286, 3318, 3220, 3286, 3316,
            3271, 3286, 3304, 3301, 3291, 3297, 3272, 3326, 3224, 3217, 30566, 30572, 2969, -25868, 29911, 17844, 20533,
            28365, 2155, 2069, 1742, 1884, 1814, 1806, 1857, 2455, 2867, 2930, 2913, 2862, 1345, 1846, 1896, 1912, 1834,
            1834, 1829, 1844, 2335, 2369, 2385, 2333, 3293, 3316, 3249, 3249, 3250, 3266, 3226, 2999, 3067, 2997, 2999,
            3049, 3065, 2997, 2999, 2980, 3067, 2997, 1744, 1692, 1746, 1744, 1731, 1692, 1746, 1294, 1309, 1366, 1371,
            1348, 1292, 1294, 1366, 1371, 1348, 1292, 811, 885, 869, 809, 652, 671, 704, 654, 652, 704, 654, 1183, 1217,
            1233, 1181, 652, 657, 744, 689, 668, 739, 661, 686, 642, 667, 701, 659, 696, 744, 751, 672, 751, 664, 692,
            643, 690, 651, 743, 743, 725, 719, 706, 726, 657, 755, 722, 745, 654, 755, 767, 653, 727, 751, 763, 712,
            767, 714, 752, 744, 758, 733, 647, 647, 2206, 2286, 2278, 2269, 2276, 2183, 2183, 2260, 2293, 2268, 2242,
            2242, 2200, 2248, 2243, 2273, 2205, 2298, 2201, 2241, 2254, 2301, 2193, 2193, 1839, 1826, 1834, 1831, 1828,
            1836, 1821, 1838, 1849, 1217, 1206, 1194, 1276, 1266, 1264, 1228, 1199, 1263, 1249, 1263, 1240, 1196, 1227,
            1260, 1196, 1248, 1246, 1197, 1259, 1265, 1278, 1188, 1188, 3149, 3154, 3198, 3188, 3081, 3155, 3187, 3080,
            3087, 3192, 3182, 3084, 3150, 3150, 3160, 3148, 3182, 3153, 3184, 3082, 3178, 3082, 3150, 3191, 3155, 3146,
            3136, 3080, 3190, 3187, 3189, 3171, 3198, 3153, 3156, 3152, 3167, 3187, 3094, 3152, 3198, 3186, 3188, 3076,
            1036, 1074, 1123, 1123, 1058, 1068, 1039, 1055, 1123, 1038, 1055, 1060, 1038, 1057, 1137, 1144, 1069, 1051,
            1148, 1048, 1070, 1049, 1141, 1141, 1522, 1422, 1515, 1456, 1468, 1464, 1519, 1435, 1441, 1458, 1440, 1470,
            1417, 1419, 1516, 1424, 1466, 1461, 1427, 1522, 1451, 1417, 1419, 1421, 1461, 1458, 1519, 1422, 1443, 1467,
            1504, 1439, 1421, 1434, 1462, 1526, 1417, 1422, 1469, 1526, 1460, 1419, 1408, 1508, 1196, 1265, 1198, 1194,
            1197, 1239, 1260, 1228, 1243, 1248, 1258, 1271, 1224, 1279, 1272, 1267, 1245, 1276, 1267, 1227, 1272, 1262,
            1188, 1188, 2172, 2125, 2063, 2134, 2161, 2174, 2062, 2122, 2168, 2153, 2066, 2174, 2152, 2124, 2128, 2132,
            2159, 2132, 2134, 2172, 2052, 2138, 2048, 2048, 727, 721, 742, 739, 678, 727, 759, 761, 721, 744, 753, 765,
            677, 761, 672, 682, 683, 711, 705, 728, 674, 723, 687, 687, 2449, 2453, 2536, 2549, 2466, 2435, 2546, 2461,
            2536, 2454, 2463, 2441, 2485, 2558, 2474, 2559, 2551, 2482, 2461, 2435, 2493, 2464, 2554, 2554, 433, 398,
            391, 407, 386, 422, 428, 431, 395, 463, 446, 400, 470, 417, 428, 390, 471, 421, 436, 406, 390, 437, 473,
            473, 2021, 1933, 1949, 1953, 1981, 1958, 1924, 1975, 2023, 1938, 1967, 2022, 2021, 1946, 2016, 1983, 1922,
            1952, 2029, 1965, 1968, 1937, 1964, 1944, 1939, 1955, 1971, 1969, 1926, 2023, 1965, 2023, 1950, 1926, 2042,
            1976, 1956, 1940, 2021, 1950, 2016, 1924, 1970, 2024, 1266, 1208, 1272, 1199, 1164, 1159, 1185, 1169, 1273,
            1205, 1210, 1178, 1209, 1209, 1189, 1188, 1272, 1178, 1154, 1193, 1266, 1210, 1162, 1205, 1176, 1168, 1160,
            1159, 1197, 1175, 1270, 1168, 1264, 1164, 1269, 1186, 1263, 1199, 1199, 1209, 1194, 1191, 1195, 1277, 2408,
            2389, 2408, 2427, 2351, 2389, 2385, 2378, 2388, 2376, 2349, 2419, 2418, 2385, 2400, 2344, 2393, 2385, 2418,
            2376, 2402, 2353, 2393, 2424, 2379, 2428, 2382, 2338, 2395, 2381, 2382, 2411, 2398, 2348, 2350, 2386, 2368,
            2428, 2416, 2414, 2418, 2396, 2425, 2343, 403, 451, 423, 419, 388, 414, 399, 432, 417, 419, 389, 418, 474,
            450, 397, 387, 478, 412, 411, 408, 443, 420, 456, 456, 1726, 1680, 1736, 1748, 1679, 1730, 1704, 1678, 1740,
            1704, 1682, 1743, 1666, 1737, 1736, 1708, 1739, 1742, 1680, 1667, 1692, 1715, 1674, 1667, 1678, 1679, 1698,
            1738, 1722, 1715, 1743, 1674, 1683, 1680, 1667, 1665, 1707, 1716, 1722, 1682, 1724, 1736, 1726, 1734, 2990,
            3014, 2975, 2971, 2977, 2976, 3004, 3015, 2997, 3008, 2997, 2951, 2948, 3023, 2996, 2962, 2973, 3006, 2971,
            3000, 2990, 2988, 2967, 2991, 2997, 2988, 2968, 3007, 3010, 3023, 2983, 2970, 2961, 2990, 3012, 2949, 3037,
            2950, 2999, 3014, 3015, 3013, 2973, 3019, 1958, 1963, 1960, 1948, 2005, 1966, 1960, 1955, 1958, 1926, 2012,
            1942, 1958, 1929, 2008, 1924, 1991, 1920, 1948, 1930, 2014, 1958, 2008, 2012, 1949, 1954, 1944, 2004, 1967,
            1978, 1963, 1972, 1980, 1961, 1991, 1959, 1950, 1933, 2012, 1972, 1972, 1987, 1953, 2001, 1459, 1466, 1442,
            1445, 1413, 1416, 1417, 1464, 1458, 1446, 1465, 1449, 1535, 1450, 1425, 1409, 1435, 1464, 1459, 1532, 1467,
            1452, 1526, 1526, 2832, 2843, 2863, 2853, 2828, 2816, 2942, 2817, 2860, 2929, 2850, 2866, 2872, 2940, 2846,
            2848, 2860, 2847, 2843, 2844, 2865, 2936, 2841, 2822, 2825, 2851, 2819, 2833, 2828, 2826, 2819, 2862, 2862,
            2929, 2940, 2858, 2818, 2854, 2859, 2821, 2818, 2845, 2817, 2933, 726, 752, 723, 745, 712, 681, 722, 762,
            751, 705, 756, 705, 726, 749, 691, 690, 688, 715, 692, 707, 688, 750, 681, 698, 730, 728, 751, 737, 731,
            711, 759, 728, 704, 704, 746, 728, 760, 756, 751, 718, 719, 720, 698, 703, 858, 882, 878, 813, 892, 847,
            809, 842, 865, 819, 823, 882, 847, 801, 809, 882, 860, 877, 841, 882, 834, 854, 884, 882, 859, 890, 823,
            866, 877, 887, 878, 834, 886, 889, 880, 815, 853, 800, 840, 810, 823, 819, 845, 805, 3019, 3062, 3057, 3059,
            3008, 3057, 3034, 3024, 3048, 3029, 3057, 3017, 3021, 3021, 2962, 2959, 3063, 3036, 3063, 3016, 3030, 3048,
            2948, 2948, 3165, 3198, 3191, 3086, 3187, 3140, 3189, 3086, 3085, 3085, 3178, 3162, 3192, 3150, 3150, 3153,
            3183, 3147, 3087, 3180, 3162, 3163, 3073, 3073, 2976, 2947, 2954, 3059, 2958, 3001, 2952, 3059, 3056, 3056,
            2967, 2983, 2949, 2995, 2995, 2988, 2962, 2998, 3058, 2961, 2983, 2982, 3068, 3068, 2678, 2645, 2652, 2597,
            2648, 2671, 2654, 2597, 2598, 2598, 2625, 2673, 2643, 2661, 2661, 2682, 2628, 2656, 2596, 2631, 2673, 2672,
            2602, 2602, 1126, 1146, 1146, 1130, 1147, 1122, 1073, 1060, 1060, 1128, 1130, 1145, 1135, 1060, 1144, 1123,
            1124, 1148, 1108, 1147, 1144, 1127, 1128, 1130, 1145, 1135, 1076, 1144, 1145, 1128, 1108, 1151, 1138, 1147,
            1134, 1078, 1122, 1125, 1151, 1134, 1145, 1125, 1130, 1127, 1069, 1144, 1124, 1150, 1145, 1128, 1134, 1078,
            1144, 1123, 1130, 1145, 1134, 1128, 1130, 1145, 1135, 1069, 1149, 1134, 1145, 1144, 1122, 1124, 1125, 1078,
            1082, 1069, 1150, 1122, 1125, 1078, 2326, 2329, 2323, 2309, 2328, 2334, 2323, 2393, 2334, 2329, 2307, 2322,
            2329, 2307, 2393, 2326, 2324, 2307, 2334, 2328, 2329, 2393, 2337, 2366, 2354, 2336, 1233, 1275, 1268, 1173,
            1236, 1266, 1276, 1268, 1235, 1159, 1164, 1165, 1236, 1161, 1261, 1228, 1243, 1225, 1224, 1256, 1279, 1261,
            1241, 1263, 1233, 1160, 1162, 1231, 1242, 1231, 1232, 1225, 1254, 1242, 1257, 1173, 1167, 1234, 1270, 1173,
            1235, 1232, 1271, 1155, 2911, 2887, 2924, 2913, 2925, 2900, 2909, 2924, 2882, 2907, 2936, 2914, 2888, 2905,
            2915, 2905, 2911, 2878, 2870, 2884, 2915, 2937, 2867, 2867, 2869, 2838, 2847, 2918, 2843, 2860, 2845, 2918,
            2917, 2917, 2818, 2866, 2832, 2854, 2854, 2873, 2823, 2851, 2919, 2820, 2866, 2867, 2921, 2921, 658, 689,
            696, 705, 700, 651, 698, 705, 706, 706, 677, 661, 695, 641, 641, 670, 672, 644, 704, 675, 661, 660, 718,
            718, 2858, 2825, 2816, 2937, 2820, 2867, 2818, 2937, 2938, 2938, 2845, 2861, 2831, 2873, 2873, 2854, 2840,
            2876, 2936, 2843, 2861, 2860, 2934, 2934, 2000, 1996, 1996, 2012, 1997, 2004, 1927, 1938, 1938, 2014, 2012,
            1999, 2009, 1938, 1998, 2005, 2002, 1994, 2018, 1997, 1998, 2001, 2014, 2012, 1999, 2009, 1922, 1998, 1999,
            2014, 2018, 1993, 1988, 1997, 2008, 1920, 2004, 2003, 1993, 2008, 1999, 2003, 2012, 2001, 1947, 1995, 2008,
            1999, 1998, 2004, 2002, 2003, 1920, 1932, 1947, 1992, 2004, 2003, 1920, 429, 488, 490, 505, 495, 468, 511,
            498, 507, 494, 438, 492, 505, 484, 510, 507, 429, 504, 484, 510, 505, 488, 494, 438, 506, 505, 488, 484,
            495, 494, 1834, 1829, 1839, 1849, 1828, 1826, 1839, 1893, 1826, 1829, 1855, 1838, 1829, 1855, 1893, 1834,
            1832, 1855, 1826, 1828, 1829, 1893, 1821, 1794, 1806, 1820, 1235, 1273, 1270, 1175, 1238, 1264, 1278, 1270,
            1233, 1157, 1166, 1167, 1238, 1163, 1263, 1230, 1241, 1227, 1226, 1258, 1277, 1263, 1243, 1261, 1235, 1162,
            1160, 1229, 1240, 1229, 1234, 1227, 1252, 1240, 1259, 1175, 1165, 1232, 1268, 1175, 1233, 1234, 1269, 1153,
            1410, 1410, 1502, 1490, 1423, 1486, 1520, 1520, 1529, 1492, 1518, 1521, 1512, 1480, 1513, 1523, 1483, 1495,
            1522, 1530, 1529, 1500, 1414, 1414, 2019, 1984, 1993, 1968, 1997, 2042, 1995, 1968, 1971, 1971, 2004, 2020,
            1990, 2032, 2032, 2031, 2001, 2037, 1969, 2002, 2020, 2021, 1983, 1983, 2590, 2621, 2612, 2637, 2608, 2567,
            2614, 2637, 2638, 2638, 2601, 2585, 2619, 2573, 2573, 2578, 2604, 2568, 2636, 2607, 2585, 2584, 2626, 2626,
            1236, 1271, 1278, 1159, 1274, 1229, 1276, 1159, 1156, 1156, 1251, 1235, 1265, 1223, 1223, 1240, 1254, 1218,
            1158, 1253, 1235, 1234, 1160, 1160, 2972, 2944, 2944, 2950, 2945, 2960, 3019, 3038, 3038, 2968, 2972, 3038,
            2962, 2969, 2960, 2949, 3022, 2962, 2969, 2960, 2949, 2990, 2949, 2952, 2945, 2964, 3020, 2950, 2945, 2960,
            3031, 2948, 2968, 2975, 3020, 1348, 1300, 1287, 1296, 1297, 1291, 1293, 1292, 1375, 1363, 1348, 1297, 1296,
            1281, 1341, 1302, 1307, 1298, 1287, 1375, 1301, 1287, 1280, 1085, 1074, 1080, 1070, 1075, 1077, 1080, 1138,
            1077, 1074, 1064, 1081, 1074, 1064, 1138, 1085, 1087, 1064, 1077, 1075, 1074, 1138, 1034, 1045, 1049, 1035,
            792, 818, 829, 860, 797, 827, 821, 829, 794, 846, 837, 836, 797, 832, 804, 773, 786, 768, 769, 801, 822,
            804, 784, 806, 792, 833, 835, 774, 787, 774, 793, 768, 815, 787, 800, 860, 838, 795, 831, 860, 794, 793,
            830, 842, 2518, 2500, 2509, 2498, 2496, 2484, 2513, 2543, 2546, 2542, 2510, 2539, 2535, 2533, 2517, 2510,
            2503, 2487, 2203, 2195, 2183, 2187, 1661, 1632, 1578, 1640, 1570, 1634, 1640, 1553, 1011, 1010, 992, 907,
            926, 1487, 1483, 1501, 2704, 2708, 2690, 2814, 2706, 2707, 2706, 2814, 2689, 2714, 2706, 2690, 2788, 2689,
            2736, 2741, 2741, 2744, 2751, 2742, 2602, 2625, 2641, 2649, 2637, 2654, 2609, 2627, 2645, 2603, 2628, 2640,
            2628, 2641, 2585, 2613, 742, 743, 757, 670, 651, 12714, 13067, 12780, 459, 13154, 3087, 3085, 3100, 3170,
            3140, 3154, 3141, 3098, 3190, 3152, 3154, 3161, 3139, 1198, 1164, 1177, 1162, 1167, 1167, 1154, 1228, 1238,
            1229, 1235, 1219, 1227, 1162, 1203, 1163, 1164, 1165, 1158, 1240, 1219, 1206, 1240, 1219, 1184, 1203, 1206,
            1219, 1162, 1203, 1163, 1164, 1165, 1158, 1219, 1196, 1200, 1219, 1239, 1212, 1235, 1219, 1167, 1162, 1160,
            1158, 1219, 1198, 1154, 1152, 1219, 1196, 1200, 1219, 1211, 1240, 1219, 1158, 1165, 1230, 1174, 1168, 1226,
            1219, 1186, 1171, 1171, 1167, 1158, 1204, 1158, 1153, 1192, 1162, 1175, 1228, 1238, 1232, 1233, 1229, 1242,
            1219, 1227, 1192, 1195, 1207, 1198, 1199, 1231, 1219, 1167, 1162, 1160, 1158, 1219, 1188, 1158, 1152, 1160,
            1164, 1226, 1219, 1205, 1158, 1169, 1168, 1162, 1164, 1165, 1228, 1239, 1229, 1235, 1229, 1238, 1219, 1198,
            1164, 1153, 1162, 1167, 1158, 1228, 1243, 1186, 1233, 1242, 1232, 1219, 1200, 1154, 1157, 1154, 1169, 1162,
            1228, 1237, 1238, 1232, 1234, 1229, 1233, 1233, 1229, 1236, 1862, 1863, 1877, 1854, 1835, 1730, 1759, 1770,
            1705, 1743, 1729, 1730, 1743, 1747, 1760, 1761, 1705, 1790, 1719, 1705, 1755, 1771, 1778, 1780, 1707, 1704,
            1753, 1701, 1701, 2144, 2142, 2149, 2146, 2170, 2148, 2147, 2154, 3096, 3091, 3113, 3073, 3083, 3076, 3077,
            3077, 3080, 3079, 3093, 3115, 3120, 3077, 3198, 3134, 3174, 3194, 3075, 3091, 3126, 3072, 3180, 3180, 2265,
            2288, 2269, 2290, 2277, 2301, 2245, 2302, 2287, 2213, 2261, 2267, 2260, 2257, 2273, 2212, 2296, 2241, 2296,
            2257, 2293, 2288, 2218, 2218, 3295, 3324, 3317, 3212, 3313, 3270, 3319, 3212, 3215, 3215, 3304, 3288, 3322,
            3276, 3276, 3283, 3309, 3273, 3213, 3310, 3288, 3289, 3203, 3203, 1901, 1870, 1863, 1854, 1859, 1908, 1861,
            1854, 1853, 1853, 1882, 1898, 1864, 1918, 1918, 1889, 1887, 1915, 1855, 1884, 1898, 1899, 1841, 1841, 2886,
            2891, 2883, 2894, 2893, 2885, 2932, 2887, 2896, 2662, 2648, 2659, 2660, 2684, 2658, 2661, 2668, 1066, 1078,
            1058, 1028, 1117, 1026, 1085, 1038, 1085, 1063, 1111, 1069, 1084, 1087, 1046, 1061, 1059, 1030, 1065, 1060,
            1111, 1070, 1106, 1106, 1587, 1552, 1561, 1632, 1565, 1578, 1563, 1632, 1635, 1635, 1540, 1588, 1558, 1568,
            1568, 1599, 1537, 1573, 1633, 1538, 1588, 1589, 1647, 1647, 3048, 3019, 3010, 3003, 3014, 3057, 3008, 3003,
            3000, 3000, 3039, 3055, 3021, 3067, 3067, 3044, 3034, 3070, 3002, 3033, 3055, 3054, 2996, 2996, 413, 446,
            439, 462, 435, 388, 437, 462, 461, 461, 426, 410, 440, 398, 398, 401, 431, 395, 463, 428, 410, 411, 449,
            449, 2659, 2681, 2670, 2669, 2614, 1587, 1596, 1590, 1568, 1597, 1595, 1590, 1660, 1595, 1596, 1574, 1591,
            1596, 1574, 1660, 1587, 1585, 1574, 1595, 1597, 1596, 1660, 1540, 1563, 1559, 1541, 1412, 1432, 828, 815,
            865, 830, 1595, 1560, 1553, 1640, 1557, 1570, 1555, 1640, 1643, 1643, 1548, 1596, 1566, 1576, 1576, 1591,
            1545, 1581, 1641, 1546, 1596, 1597, 1639, 1639, 2605, 2605, 2799, 2799, 1916, 1889, 1876, 1815, 1905, 1919,
            1916, 1905, 1901, 1886, 1887, 1815, 1856, 1801, 1815, 1893, 1877, 1868, 1866, 1813, 1814, 1895, 1819, 1819,
            695, 649, 690, 693, 685, 691, 692, 701, 2962, 2969, 2979, 2955, 2945, 2958, 2959, 2959, 2946, 2957, 2975,
            2977, 3002, 2959, 3060, 2996, 3052, 3056, 2953, 2969, 3004, 2954, 3046, 3046, 1477, 1516, 1473, 1518, 1529,
            1505, 1497, 1506, 1523, 1465, 1481, 1479, 1480, 1485, 1533, 1464, 1508, 1501, 1508, 1485, 1513, 1516, 1462,
            1462, 1116, 1151, 1142, 1039, 1138, 1093, 1140, 1039, 1036, 1036, 1131, 1115, 1145, 1103, 1103, 1104, 1134,
            1098, 1038, 1133, 1115, 1114, 1024, 1024, 1645, 1614, 1607, 1598, 1603, 1652, 1605, 1598, 1597, 1597, 1626,
            1642, 1608, 1662, 1662, 1633, 1631, 1659, 1599, 1628, 1642, 1643, 1585, 1585, 2804, 2809, 2801, 2812, 2815,
            2807, 2758, 2805, 2786, 1986, 2044, 1991, 1984, 2008, 1990, 1985, 1992, 3142, 3162, 3150, 3176, 3121, 3182,
            3153, 3170, 3153, 3147, 3131, 3137, 3152, 3155, 3194, 3145, 3151, 3178, 3141, 3144, 3131, 3138, 3134, 3134,
            1886, 1917, 1908, 1805, 1904, 1863, 1910, 1805, 1806, 1806, 1897, 1881, 1915, 1869, 1869, 1874, 1900, 1864,
            1804, 1903, 1881, 1880, 1794, 1794, 735, 764, 757, 652, 753, 710, 759, 652, 655, 655, 744, 728, 762, 716,
            716, 723, 749, 713, 653, 750, 728, 729, 643, 643, 1685, 1718, 1727, 1734, 1723, 1676, 1725, 1734, 1733,
            1733, 1698, 1682, 1712, 1670, 1670, 1689, 1703, 1667, 1735, 1700, 1682, 1683, 1737, 1737, 1715, 1705, 1726,
            1725, 1766, 3195, 3188, 3198, 3176, 3189, 3187, 3198, 3124, 3187, 3188, 3182, 3199, 3188, 3182, 3124, 3195,
            3193, 3182, 3187, 3189, 3188, 3124, 3148, 3155, 3167, 3149, 2948, 2968, 2463, 2444, 2498, 2461, 572, 543,
            534, 623, 530, 549, 532, 623, 620, 620, 523, 571, 537, 559, 559, 560, 526, 554, 622, 525, 571, 570, 608,
            608, 807, 807, 2373, 2373, 2323, 2318, 2363, 2424, 2334, 2320, 2323, 2334, 2306, 2353, 2352, 2424, 2351,
            2406, 2424, 2314, 2362, 2339, 2341, 2426, 2425, 2312, 2420, 2420, 2778, 2788, 2783, 2776, 2752, 2782, 2777,
            2768, 1196, 1191, 1181, 1205, 1215, 1200, 1201, 1201, 1212, 1203, 1185, 1183, 1156, 1201, 1226, 1162, 1234,
            1230, 1207, 1191, 1154, 1204, 1240, 1240, 796, 821, 792, 823, 800, 824, 768, 827, 810, 864, 784, 798, 785,
            788, 804, 865, 829, 772, 829, 788, 816, 821, 879, 879, 2785, 2754, 2763, 2738, 2767, 2808, 2761, 2738, 2737,
            2737, 2774, 2790, 2756, 2802, 2802, 2797, 2771, 2807, 2739, 2768, 2790, 2791, 2749, 2749, 2920, 2891, 2882,
            2875, 2886, 2929, 2880, 2875, 2872, 2872, 2911, 2927, 2893, 2939, 2939, 2916, 2906, 2942, 2874, 2905, 2927,
            2926, 2868, 2868, 1374, 1363, 1371, 1366, 1365, 1373, 1388, 1375, 1352, 1169, 1199, 1172, 1171, 1163, 1173,
            1170, 1179, 971, 983, 963, 997, 956, 995, 988, 1007, 988, 966, 950, 972, 989, 990, 1015, 964, 962, 999, 968,
            965, 950, 975, 947, 947, 3142, 3173, 3180, 3093, 3176, 3167, 3182, 3093, 3094, 3094, 3185, 3137, 3171, 3157,
            3157, 3146, 3188, 3152, 3092, 3191, 3137, 3136, 3098, 3098, 1121, 1090, 1099, 1074, 1103, 1144, 1097, 1074,
            1073, 1073, 1110, 1126, 1092, 1138, 1138, 1133, 1107, 1143, 1075, 1104, 1126, 1127, 1085, 1085, 654, 685,
            676, 733, 672, 663, 678, 733, 734, 734, 697, 649, 683, 669, 669, 642, 700, 664, 732, 703, 649, 648, 722,
            722, 1137, 1131, 1148, 1151, 1060, 2634, 2629, 2639, 2649, 2628, 2626, 2639, 2565, 2626, 2629, 2655, 2638,
            2629, 2655, 2565, 2634, 2632, 2655, 2626, 2628, 2629, 2565, 2685, 2658, 2670, 2684, 1053, 1025, 507, 488,
            422, 505, 1157, 1190, 1199, 1238, 1195, 1180, 1197, 1238, 1237, 1237, 1202, 1154, 1184, 1174, 1174, 1161,
            1207, 1171, 1239, 1204, 1154, 1155, 1241, 1241, 2577, 2577, 636, 636, 21404, 22118, 761, 721, 733, 703, 708,
            752, 701, 750, 733, 739, 689, 699, 711, 753, 718, 720, 740, 698, 735, 734, 699, 766, 692, 692, 21406, 23334,
            22976, 20993, 23323, 23800, 2521, 2535, 2524, 2523, 2499, 2525, 2522, 2515, 2318, 2338, 2319, 2310, 2321,
            2327, 428, 405, 424, 437, 429, 420, 407, 424, 420, 438, 706, 738, 714, 732, 732, 718, 712, 714, 761, 710,
            714, 728, 652, 652, 676, 652, 663, 653, 685, 695, 697, 648, 647, 691, 662, 681, 687, 696, 698, 649, 663,
            644, 689, 650, 704, 704, 802, 799, 865, 864, 822, 772, 892, 770, 802, 784, 795, 782, 807, 798, 806, 795,
            786, 804, 785, 787, 888, 816, 874, 874, 1048, 1061, 1064, 1033, 1079, 1044, 1043, 1132, 1134, 1046, 1032,
            1134, 1036, 1045, 1054, 1038, 1082, 1035, 1031, 1128, 1037, 1066, 1120, 1120, 762, 766, 727, 758, 716, 682,
            718, 704, 721, 767, 725, 766, 721, 712, 754, 673, 749, 728, 683, 730, 739, 712, 676, 676, 1820, 1813, 1820,
            1847, 1840, 1840, 1822, 1808, 1801, 1889, 1900, 1853, 1807, 1896, 1813, 1792, 1824, 1801, 1818, 1814, 1845,
            1801, 1893, 1893, 20713, 23506, 20509, 28227};
    /**
     * Static, so the most recent call to show or showAlways decides for every task, including one
     * already running, whether onProgressUpdate opens error dialogs. It is set from a decoded
     * prefix of the source.
     */
    private static boolean showErrors = false;
    /**
     * Shared by all tasks and read on the worker thread in fetchNotice as well as on the main
     * thread. It is null until show or showAlways runs, and each call replaces it, so
     * onPostExecute attaches a dialog to whichever Activity was stored last.
     */
    private static Activity activity = null;
    /**
     * Default SharedPreferences of the last Activity passed in. fetchNotice reads a stored value
     * from it, and onClick writes NoticeData.savedValue into it.
     */
    private static SharedPreferences preferences = null;
    /**
     * The single task that show runs. An AsyncTask can be executed only once, so a second call to
     * show makes execute throw IllegalStateException. show swallows that exception, and no further
     * notice comes from this path.
     */
    private static NoticeTask instance;

    static {
        // The task exists from class initialization, before any Activity is known. It has nothing
        // to work with until show stores an Activity and preferences.
        instance = new NoticeTask();
        // Writes one debug log entry, built from two decoded strings, when the class is first
        // loaded.
        Log.d(ShortDecoderTwo.decodeRange(encodedStrings, 0, 1, 2622), ShortDecoderThree.decodeRange(encodedStrings, 1, 3, 1459));
    }

    /**
     * Returns the Activity passed most recently to show or showAlways, or null before either has
     * run.
     */
    public static Activity getActivity() {
        return activity;
    }

    /**
     * Returns the text between the opening and closing markers built from {@code name}
     * in {@link NoticeData#content}, or an empty string.
     */
    private final String extractSection(String name) {
        String section;
        try {
            // A null or blank name yields an empty string without touching NoticeData.content.
            if (name != null && !name.trim().isEmpty()) {
                // Builds the opening marker by wrapping the name in two decoded strings. The
                // closing marker on the next line is built the same way from its own pair.
                String open = new StringBuilder(ShortDecoderThree.decodeRange(encodedStrings, 2107, 1, 418)).append(name).append(ShortDecoderTwo.decodeRange(encodedStrings, 2108, 1, 770)).toString();
                String close = new StringBuilder(ShortDecoderOne.decodeRange(encodedStrings, 2109, 2, 484)).append(name).append(ShortDecoderOne.decodeRange(encodedStrings, 2111, 1, 875)).toString();
                // Reads the static content, so fetchNotice must set NoticeData.content before any
                // call. If content is null, indexOf throws and the catch returns an empty string.
                String content = NoticeData.content;
                int openIndex = content.indexOf(open);
                // The section starts just after the first opening marker and ends at the first
                // closing marker in the whole content. Example: an opening marker of length 3
                // found at index 2 and a closing marker at index 7 give substring(5, 7), which is
                // two characters. A missing closing marker makes indexOf return -1, so substring
                // throws and the catch handles it.
                section = content.substring(open.length() + openIndex, NoticeData.content.indexOf(close));
            } else {
                section = "";
            }
        } catch (Exception exception) {
            // Reports the failure to onProgressUpdate instead of stopping the fetch, so one bad
            // section leaves only that one field empty.
            publishProgress(new Exception[]{exception});
            section = "";
        }
        return section;
    }

    /**
     * Runs on the worker thread through doInBackground and returns a filled NoticeData or null.
     * Failures are reported through publishProgress instead of thrown, so the caller only ever
     * sees the null. Only params[0] is used.
     */
    private NoticeData fetchNotice(String[] params) {
        String address = params[0];
        NoticeData notice;
        // The address must be non-blank and contain a decoded substring. Otherwise the error
        // published below is a decrypted message with the rejected address appended, and null is
        // returned. A null address is stopped by the null check before contains runs.
        if (address != null && !address.trim().isEmpty() && address.contains(ShortDecoderOne.decodeRange(encodedStrings, 92, 3, 438))) {
            String page;
            try {
                // Network or decoding errors from fetchPage end the fetch here: they are reported
                // and null is returned.
                page = fetchPage(address);
            } catch (Exception exception) {
                publishProgress(new Exception[]{exception});
                return null;
            }
            // fetchPage returns an empty string for any response other than 200, so this branch
            // covers non-200 replies as well as an empty body.
            if (page != null && !page.trim().isEmpty()) {
                try {
                    // Both decrypted markers must appear somewhere in the page. If either is
                    // missing, the thrown exception carries a decrypted message and reaches the
                    // catch below, so the result is null.
                    if (!page.contains(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 203, 44, 798))) || !page.contains(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 247, 44, 2870)))) {
                        throw new Exception(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 291, 64, 2774)));
                    }
                    // Created only after the marker check passes, so a rejected page never yields
                    // a partly filled notice.
                    notice = new NoticeData();
                    int end = page.lastIndexOf(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 355, 44, 2414)));
                    // The section is found from the end of the page. end is the last occurrence of
                    // one marker, and start is the last occurrence of the other at or before end.
                    // If end is -1, lastIndexOf with a negative fromIndex returns -1, so start is
                    // -1 as well and the check below throws.
                    int start = page.lastIndexOf(decryptString(StringDecoder.decodeRange(encodedStrings, 399, 44, 3244)), end);
                    if (start == -1) {
                        throw new Exception(StringDecoder.decodeRange(encodedStrings, 443, 8, 3001));
                    }
                    // The slice runs from start inclusive to end exclusive, so it begins with the
                    // start marker and stops before the end marker. It then passes through eight
                    // replace calls, each swapping one decoded string for another. They run left
                    // to right, so each pattern sees the output of the earlier ones. The result
                    // goes into the static field that extractSection reads.
                    NoticeData.content = page.substring(start, end).replace(ShortDecoderTwo.decodeRange(encodedStrings, 451, 2, 2103), ShortDecoderThree.decodeRange(encodedStrings, 453, 1, 1772)).replace(StringDecoder.decodeRange(encodedStrings, 454, 4, 1914), ShortDecoderTwo.decodeRange(encodedStrings, 458, 1, 2475)).replace(ShortDecoderOne.decodeRange(encodedStrings, 459, 4, 2837), StringDecoder.decodeRange(encodedStrings, 463, 1, 1407)).replace(ShortDecoderOne.decodeRange(encodedStrings, 464, 7, 1802), ShortDecoderThree.decodeRange(encodedStrings, 471, 4, 2339)).replace(ShortDecoderTwo.decodeRange(encodedStrings, 475, 6, 3201), ShortDecoderOne.decodeRange(encodedStrings, 481, 1, 3238)).replace(ShortDecoderThree.decodeRange(encodedStrings, 482, 11, 2955), ShortDecoderOne.decodeRange(encodedStrings, 493, 7, 1772)).replace(ShortDecoderTwo.decodeRange(encodedStrings, 500, 11, 1330), ShortDecoderOne.decodeRange(encodedStrings, 511, 4, 791)).replace(ShortDecoderTwo.decodeRange(encodedStrings, 515, 7, 688), ShortDecoderThree.decodeRange(encodedStrings, 522, 4, 1187));
                    // Each field is looked up by a name that is itself a decrypted string. status
                    // and noticeType later decide in onPostExecute whether any dialog is shown.
                    notice.status = extractSection(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 526, 24, 730)));
                    notice.noticeType = extractSection(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 550, 24, 698)));
                    // savedValue is static so that onClick can write it to preferences and
                    // onPostExecute can compare it with currentVersion.
                    NoticeData.savedValue = extractSection(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 574, 24, 2220)));
                    // Runs on the worker thread through the shared activity. If the package lookup
                    // throws, the catch below reports it and the whole notice is dropped.
                    String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    SharedPreferences prefs = preferences;
                    // A null or empty versionName becomes an empty string so that it can serve as
                    // the default in the lookup below.
                    if (versionName == null || versionName.isEmpty()) {
                        versionName = "";
                    }
                    // currentVersion is the value stored in preferences under a decoded key, or
                    // the app's versionName when nothing is stored there. onPostExecute compares
                    // it with savedValue.
                    NoticeData.currentVersion = prefs.getString(ShortDecoderOne.decodeRange(encodedStrings, 598, 9, 1867), versionName);
                    // Flags and colours are kept as raw strings. onPostExecute compares the flags
                    // with single decoded values and parses the colours with Color.parseColor.
                    notice.hideFlag = extractSection(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 607, 24, 1177)));
                    notice.lockOutside = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 631, 44, 3129)));
                    notice.dialogStyle = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 675, 24, 1096)));
                    notice.dimFlag = extractSection(decryptString(StringDecoder.decodeRange(encodedStrings, 699, 44, 1497)));
                    notice.title = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 743, 24, 1177)));
                    notice.titleColor = extractSection(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 767, 24, 2109)));
                    notice.message = extractSection(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 791, 24, 658)));
                    notice.messageColor = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 815, 24, 2503)));
                    notice.positiveEnabled = extractSection(decryptString(StringDecoder.decodeRange(encodedStrings, 839, 24, 484)));
                    notice.positiveLabel = extractSection(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 863, 44, 2005)));
                    notice.positiveColor = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 907, 44, 1216)));
                    // The three button URLs go into static NoticeData fields because onClick reads
                    // them from there, not from the notice instance.
                    NoticeData.positiveUrl = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 951, 44, 2330)));
                    notice.negativeEnabled = extractSection(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 995, 24, 501)));
                    notice.negativeLabel = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 1019, 44, 1787)));
                    notice.negativeColor = extractSection(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 1063, 44, 3062)));
                    NoticeData.negativeUrl = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 1107, 44, 2028)));
                    notice.neutralEnabled = extractSection(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 1151, 24, 1483)));
                    notice.neutralLabel = extractSection(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 1175, 44, 2888)));
                    notice.neutralColor = extractSection(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 1219, 44, 642)));
                    NoticeData.neutralUrl = extractSection(decryptString(StringDecoder.decodeRange(encodedStrings, 1263, 44, 792)));
                } catch (Exception exception) {
                    publishProgress(new Exception[]{exception});
                    notice = null;
                }
            } else {
                // A blank page is reported with a decrypted message, and null is returned.
                publishProgress(new Exception[]{new Exception(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 139, 64, 3036)))});
                notice = null;
            }
        } else {
            publishProgress(new Exception[]{new Exception(new StringBuilder().append(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 95, 44, 2133))).append(address).toString())});
            notice = null;
        }
        return notice;
    }

    /**
     * Handles the links that reach onClick's last fallback. The first of three decrypted markers
     * the link contains, in if-chain order, selects the URI pattern and intent action. A link
     * containing none of them does nothing.
     */
    private final void openLink(String link) {
        String target = link;
        // Each branch follows the same steps: optionally toast the link's tail, cut the link
        // before that tail, build a URI from a decoded prefix plus the rest of the link, and start
        // an activity for it.
        if (link.contains(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 1307, 24, 3001)))) {
            try {
                if (link.contains(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 1331, 24, 3132)))) {
                    // The toast text begins two characters after where the decrypted separator
                    // starts. For a separator found at index 9, the toast shows everything from
                    // index 11. A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, link.substring(link.indexOf(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 1355, 24, 3009))) + 2), 1).show();
                    // Drops the separator and the toast text, so only the part before them becomes
                    // the target.
                    target = link.substring(0, link.indexOf(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 1379, 24, 2583))));
                }
                StringBuilder builder = new StringBuilder(ShortDecoderTwo.decodeRange(encodedStrings, 1403, 76, 1035));
                // substring(4) removes the first four characters of the target. For a target of
                // length 10, its last six characters are appended to the decoded prefix. A target
                // shorter than four characters throws StringIndexOutOfBoundsException, which the
                // catch shows as a long toast.
                Uri uri = Uri.parse(builder.append(target.substring(4)).toString());
                // The intent action is a decoded string. startActivity throws
                // ActivityNotFoundException when no installed app can handle the intent.
                Intent intent = new Intent(ShortDecoderTwo.decodeRange(encodedStrings, 1479, 26, 2423), uri);
                activity.startActivity(intent);
            } catch (Exception exception) {
                if (exception instanceof ActivityNotFoundException) {
                    // A duration of 0 is Toast.LENGTH_SHORT. This message is decrypted, while
                    // other exceptions are shown through their own toString.
                    Toast.makeText(activity, decryptString(ShortDecoderOne.decodeRange(encodedStrings, 1505, 44, 1214)), 0).show();
                } else {
                    Toast.makeText(activity, exception.toString(), 1).show();
                }
            }
        } else if (link.contains(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 1549, 24, 2830)))) {
            try {
                if (link.contains(decryptString(StringDecoder.decodeRange(encodedStrings, 1573, 24, 2900)))) {
                    Toast.makeText(activity, link.substring(link.indexOf(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 1597, 24, 755))) + 2), 1).show();
                    target = link.substring(0, link.indexOf(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 1621, 24, 2891))));
                }
                StringBuilder builder = new StringBuilder(ShortDecoderThree.decodeRange(encodedStrings, 1645, 59, 1981));
                // Example: for a target of length 8, substring(3) keeps its last five characters,
                // which end up between the decoded prefix and the suffix.
                Uri uri = Uri.parse(builder.append(target.substring(3)).append(ShortDecoderThree.decodeRange(encodedStrings, 1704, 30, 395)).toString());
                Intent intent = new Intent(ShortDecoderTwo.decodeRange(encodedStrings, 1734, 26, 1867), uri);
                activity.startActivity(intent);
            } catch (Exception exception) {
                if (exception instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decryptString(StringDecoder.decodeRange(encodedStrings, 1760, 44, 1212)), 0).show();
                } else {
                    Toast.makeText(activity, exception.toString(), 1).show();
                }
            }
        } else if (link.contains(decryptString(StringDecoder.decodeRange(encodedStrings, 1804, 24, 1467)))) {
            try {
                if (link.contains(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 1828, 24, 1922)))) {
                    Toast.makeText(activity, link.substring(link.indexOf(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 1852, 24, 2687))) + 2), 1).show();
                    target = link.substring(0, link.indexOf(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 1876, 24, 1205))));
                }
                StringBuilder builder = new StringBuilder(StringDecoder.decodeRange(encodedStrings, 1900, 35, 3057));
                Uri uri = Uri.parse(builder.append(target.substring(4)).append(StringDecoder.decodeRange(encodedStrings, 1935, 23, 1378)).toString());
                Intent intent = new Intent(ShortDecoderOne.decodeRange(encodedStrings, 1958, 26, 1116), uri);
                activity.startActivity(intent);
            } catch (Exception exception) {
                if (exception instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 1984, 44, 887)), 0).show();
                } else {
                    Toast.makeText(activity, exception.toString(), 1).show();
                }
            }
        }
    }

    /**
     * Stores the Activity and its default preferences, resolves the source text and runs the
     * shared instance. Every exception is swallowed, so a bad argument or a repeated call shows
     * nothing and reports nothing.
     */
    public static final void show(Activity activity, String source) {
        NoticeTask.activity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // Tries to read the source as Base64, with charset names taken from decoded strings
            // for both directions. Invalid Base64 throws IllegalArgumentException and a null
            // source throws NullPointerException; either way the source is left as given.
            String decoded = new String(Base64.decode(source.getBytes(StringDecoder.decodeRange(encodedStrings, 4, 5, 1472)), Base64.DEFAULT), ShortDecoderThree.decodeRange(encodedStrings, 9, 5, 2856));
            // The decoded form replaces the source only if it contains a decoded token. A plain
            // address that happens to be valid Base64 is therefore still used as written.
            if (decoded.contains(StringDecoder.decodeRange(encodedStrings, 14, 3, 2182))) {
                source = decoded;
            }
        } catch (Exception exception) {
            // not Base64: the argument is used as it is
        }
        try {
            // The prefix that enables error dialogs is checked on the resolved source, before the
            // replacement below. A null source throws here, and the catch ends the call.
            if (source.startsWith(ShortDecoderTwo.decodeRange(encodedStrings, 17, 2, 1787))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            // If the named class cannot be loaded, ClassNotFoundException skips execute and
            // nothing is fetched.
            Class.forName(ShortDecoderTwo.decodeRange(encodedStrings, 19, 20, 2851));
            String[] params = new String[1];
            // The task receives, as params[0], the source with every occurrence of one decoded
            // string replaced by another.
            params[0] = source.replace(ShortDecoderThree.decodeRange(encodedStrings, 39, 5, 3261), StringDecoder.decodeRange(encodedStrings, 44, 4, 829));
            // AsyncTask requires execute to be called on the main thread. This runs the static
            // instance, which can execute only once per process.
            instance.execute(params);
        } catch (Exception exception) {
        }
    }

    /**
     * Same steps as show, with its own decoded strings, but it runs a new NoticeTask on each call,
     * so it works any number of times. Tasks started this way still share the static activity,
     * preferences and showErrors.
     */
    public static final void showAlways(Activity activity, String source) {
        NoticeTask.activity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            String decoded = new String(Base64.decode(source.getBytes(ShortDecoderThree.decodeRange(encodedStrings, 48, 5, 2707)), Base64.DEFAULT), ShortDecoderOne.decodeRange(encodedStrings, 53, 5, 2839));
            if (decoded.contains(ShortDecoderThree.decodeRange(encodedStrings, 58, 3, 1273))) {
                source = decoded;
            }
        } catch (Exception exception) {
            // not Base64: the argument is used as it is
        }
        try {
            if (source.startsWith(StringDecoder.decodeRange(encodedStrings, 61, 2, 1233))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            Class.forName(ShortDecoderTwo.decodeRange(encodedStrings, 63, 20, 2897));
            // A fresh task per call avoids the one-execution limit that applies to the shared
            // instance.
            NoticeTask noticeTask = new NoticeTask();
            String[] params = new String[1];
            params[0] = source.replace(StringDecoder.decodeRange(encodedStrings, 83, 5, 1336), ShortDecoderTwo.decodeRange(encodedStrings, 88, 4, 1897));
            noticeTask.execute(params);
        } catch (Exception exception) {
        }
    }

    /**
     * Worker-thread entry point. execute was given a String[], which varargs passes through
     * unchanged, so the cast to String[] holds. The result goes to onPostExecute on the main
     * thread.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return fetchNotice((String[]) params);
    }

    /**
     * Decrypts a Base64 payload with a password-derived key; returns the input unchanged on failure.
     */
    private static String decryptString(String encrypted) {
        // Starts as the input, so any failure below, including input that is not Base64, returns
        // the text unchanged. Callers then compare against or display that raw text.
        String result = encrypted;
        byte[] decrypted = null;
        try {
            // Derives a 256-bit key with SecretKeyFactory from a decoded password and salt, using
            // an iteration count of 5. The derived bytes are wrapped in a SecretKeySpec whose
            // algorithm name is also decoded. The key is derived again on every call, and this
            // class calls decryptString many times.
            SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance(ShortDecoderThree.decodeRange(encodedStrings, 2028, 18, 2438))
                    .generateSecret(new PBEKeySpec(StringDecoder.decodeRange(encodedStrings, 2046, 4, 2282).toCharArray(),
                    StringDecoder.decodeRange(encodedStrings, 2050, 8, 1625).getBytes(ShortDecoderThree.decodeRange(encodedStrings, 2058, 5, 934)), 5, 256)).getEncoded(),
                    ShortDecoderTwo.decodeRange(encodedStrings, 2063, 3, 1422));
            // The cipher transformation comes from a decoded string.
            Cipher cipher = Cipher.getInstance(ShortDecoderThree.decodeRange(encodedStrings, 2066, 20, 2769));
            // Mode 2 is Cipher.DECRYPT_MODE. The IV is the bytes of a decoded string, encoded with
            // a decoded charset name.
            cipher.init(2, key, new IvParameterSpec(ShortDecoderTwo.decodeRange(encodedStrings, 2086, 16, 2668).getBytes(ShortDecoderThree.decodeRange(encodedStrings, 2102, 5, 691))));
            // Base64.decode throws on malformed input, and doFinal throws on a wrong key or bad
            // padding. Both are swallowed, leaving decrypted null.
            decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        } catch (Exception exception) {
        }
        if (decrypted != null) {
            // Converts the bytes with the platform default charset.
            result = new String(decrypted);
        }
        return result;
    }

    /**
     * Downloads the page and returns its decrypted content, or an empty string when the response is not 200.
     */
    private static String fetchPage(String address) throws Exception {
        // openConnection only prepares the request; getResponseCode below makes the actual
        // connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // The request method comes from a decoded string. Caching is off and both timeouts are
            // 20000 ms, so a stalled server fails after about 20 seconds with an exception that
            // fetchNotice reports.
            connection.setRequestMethod(StringDecoder.decodeRange(encodedStrings, 2112, 3, 3144));
            connection.setUseCaches(false);
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            // Redirects are not followed, so a 3xx reply counts as non-200 and yields an empty
            // string.
            connection.setInstanceFollowRedirects(false);
            // Sends one request header whose name and value are both decoded strings.
            connection.setRequestProperty(StringDecoder.decodeRange(encodedStrings, 2115, 10, 3127), ShortDecoderTwo.decodeRange(encodedStrings, 2125, 145, 1251));
            // Only a 200 reply has its body read.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                // readLine strips line terminators and the loop appends lines without them, so the
                // whole body reaches AES as a single line. The try-with-resources closes the
                // reader on every exit.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, ShortDecoderOne.decodeRange(encodedStrings, 2270, 5, 1811)))) {
                    StringBuffer buffer = new StringBuffer();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            // At end of stream, the joined body goes to AES.getContent, and that
                            // result goes to AES.decryptData, whose value is returned.
                            return AES.decryptData(AES.getContent(buffer.toString()));
                        }
                        buffer.append(line);
                    }
                }
            }
            // Any other response code returns an empty string, which fetchNotice treats as a blank
            // page.
            return "";
        } finally {
            // disconnect runs in finally, after either return, so the connection is released in
            // both the 200 and the non-200 case.
            connection.disconnect();
        }
    }

    /**
     * Main-thread handler for all three dialog buttons. which is -1, -2 or -3 (BUTTON_POSITIVE,
     * BUTTON_NEGATIVE, BUTTON_NEUTRAL). Each case tests its URL against decrypted prefixes in a
     * fixed order, and the first match decides the action, so a URL matching two prefixes only
     * gets the earlier one.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // These are the static values from the most recent successful fetch, which may come from a
        // later task than the one whose dialog was clicked. trim removes surrounding whitespace
        // before the prefix checks.
        String positiveUrl = NoticeData.positiveUrl.trim();
        String negativeUrl = NoticeData.negativeUrl.trim();
        String neutralUrl = NoticeData.neutralUrl.trim();
        switch (which) {
            case -1: {
                // The action prefixes are compared after decryptString, while the final fallback
                // check compares plain decoded strings.
                if (positiveUrl.startsWith(decryptString(StringDecoder.decodeRange(encodedStrings, 2275, 24, 1688)))) {
                    // sets a boolean field of the dialog's superclass through reflection
                    try {
                        // The superclass is taken from the dialog's runtime class, so the lookup
                        // depends on the dialog's concrete type. NoSuchFieldException or
                        // IllegalAccessException is shown as a long toast.
                        Field field = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decodeRange(encodedStrings, 2299, 8, 2061));
                        field.setAccessible(true);
                        field.set(dialogInterface, Boolean.TRUE);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                if (positiveUrl.startsWith(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2307, 24, 3153)))) {
                    try {
                        // Ends the app: it finishes the Activity, then kills the current process.
                        // System.exit runs only if the process is still alive after killProcess.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Store action: optionally toast the text after the separator, write
                // NoticeData.savedValue under a decoded preferences key, then set a reflected
                // boolean field to TRUE as in the first action.
                if (positiveUrl.startsWith(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2331, 24, 2199)))) {
                    try {
                        if (positiveUrl.contains(decryptString(StringDecoder.decodeRange(encodedStrings, 2355, 24, 3262)))) {
                            Toast.makeText(activity, positiveUrl.substring(positiveUrl.indexOf(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2379, 24, 1804))) + 2), 1).show();
                        }
                        // apply writes to disk in the background, but later reads from the same
                        // preferences see the new value at once.
                        preferences.edit().putString(ShortDecoderTwo.decodeRange(encodedStrings, 2403, 9, 2850), NoticeData.savedValue).apply();
                        Field field = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decodeRange(encodedStrings, 2412, 8, 2571));
                        field.setAccessible(true);
                        field.set(dialogInterface, Boolean.TRUE);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Intent action: optionally toast the tail and cut the URL at the separator, then
                // build the URI from what remains.
                if (positiveUrl.startsWith(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2420, 24, 1135)))) {
                    try {
                        if (positiveUrl.contains(decryptString(StringDecoder.decodeRange(encodedStrings, 2444, 24, 1618)))) {
                            Toast.makeText(activity, positiveUrl.substring(positiveUrl.indexOf(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 2468, 24, 2953))) + 2), 1).show();
                            positiveUrl = positiveUrl.substring(0, positiveUrl.indexOf(decryptString(StringDecoder.decodeRange(encodedStrings, 2492, 24, 508))));
                        }
                        // Without a decoded marker, the URI is the URL minus its first two
                        // characters. With the marker, the URI is the text from two past the last
                        // occurrence of one decoded token up to the last occurrence of another.
                        // For tokens last found at 3 and 15, that is substring(5, 15). A missing
                        // second token makes lastIndexOf return -1, so substring throws and the
                        // catch shows a toast.
                        Uri uri = Uri.parse(!positiveUrl.contains(ShortDecoderThree.decodeRange(encodedStrings, 2516, 5, 2571)) ? positiveUrl.substring(2) : positiveUrl.substring(positiveUrl.lastIndexOf(ShortDecoderTwo.decodeRange(encodedStrings, 2547, 2, 1446)) + 2, positiveUrl.lastIndexOf(ShortDecoderOne.decodeRange(encodedStrings, 2549, 4, 768))));
                        Intent intent = new Intent(StringDecoder.decodeRange(encodedStrings, 2521, 26, 1618), uri);
                        activity.startActivity(intent);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Toast action: shows the URL minus its first two characters.
                if (positiveUrl.startsWith(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 2553, 24, 1626)))) {
                    try {
                        Toast.makeText(activity, positiveUrl.substring(2), 1).show();
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Fallback: only URLs starting with one of two decoded prefixes reach openLink.
                // Any other URL is ignored.
                if (!positiveUrl.startsWith(StringDecoder.decodeRange(encodedStrings, 2577, 2, 2684))
                        && !positiveUrl.startsWith(StringDecoder.decodeRange(encodedStrings, 2579, 2, 2718))) {
                    break;
                }
                openLink(positiveUrl);
                break;
            }
            // Negative button: the same sequence of checks as the positive case, with its own
            // decoded strings, acting on negativeUrl.
            case -2: {
                if (negativeUrl.startsWith(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 2581, 24, 1830)))) {
                    try {
                        Field field = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decodeRange(encodedStrings, 2605, 8, 730));
                        field.setAccessible(true);
                        field.set(dialogInterface, Boolean.TRUE);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Process-ending action for the negative button, the same steps as the positive
                // one.
                if (negativeUrl.startsWith(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 2613, 24, 3035)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Store action: writes savedValue and sets the reflected field, as in the positive
                // case.
                if (negativeUrl.startsWith(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 2637, 24, 1419)))) {
                    try {
                        if (negativeUrl.contains(decryptString(StringDecoder.decodeRange(encodedStrings, 2661, 24, 1085)))) {
                            Toast.makeText(activity, negativeUrl.substring(negativeUrl.indexOf(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2685, 24, 1548))) + 2), 1).show();
                        }
                        preferences.edit().putString(ShortDecoderOne.decodeRange(encodedStrings, 2709, 9, 2704), NoticeData.savedValue).apply();
                        Field field = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortDecoderThree.decodeRange(encodedStrings, 2718, 8, 1967));
                        field.setAccessible(true);
                        field.set(dialogInterface, Boolean.TRUE);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Intent action; the URI is built by the same rules shown for the positive button.
                if (negativeUrl.startsWith(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 2726, 24, 3075)))) {
                    try {
                        if (negativeUrl.contains(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 2750, 24, 1855)))) {
                            Toast.makeText(activity, negativeUrl.substring(negativeUrl.indexOf(decryptString(StringDecoder.decodeRange(encodedStrings, 2774, 24, 702))) + 2), 1).show();
                            negativeUrl = negativeUrl.substring(0, negativeUrl.indexOf(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2798, 24, 1780))));
                        }
                        Uri uri = Uri.parse(!negativeUrl.contains(ShortDecoderTwo.decodeRange(encodedStrings, 2822, 5, 1755)) ? negativeUrl.substring(2) : negativeUrl.substring(negativeUrl.lastIndexOf(ShortDecoderOne.decodeRange(encodedStrings, 2853, 2, 2982)) + 2, negativeUrl.lastIndexOf(ShortDecoderTwo.decodeRange(encodedStrings, 2855, 4, 2467))));
                        Intent intent = new Intent(ShortDecoderOne.decodeRange(encodedStrings, 2827, 26, 3098), uri);
                        activity.startActivity(intent);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Toast action: shows the URL without its first two characters.
                if (negativeUrl.startsWith(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 2859, 24, 605)))) {
                    try {
                        Toast.makeText(activity, negativeUrl.substring(2), 1).show();
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Any URL that starts with neither decoded prefix stops here without effect.
                if (!negativeUrl.startsWith(ShortDecoderOne.decodeRange(encodedStrings, 2883, 2, 886))
                        && !negativeUrl.startsWith(StringDecoder.decodeRange(encodedStrings, 2885, 2, 2356))) {
                    break;
                }
                openLink(negativeUrl);
                break;
            }
            // Neutral button: the same sequence of checks, acting on neutralUrl.
            case -3: {
                if (neutralUrl.startsWith(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 2887, 24, 2377)))) {
                    try {
                        Field field = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortDecoderThree.decodeRange(encodedStrings, 2911, 8, 2743));
                        field.setAccessible(true);
                        field.set(dialogInterface, Boolean.TRUE);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Ends the Activity and the process, as in the other two cases.
                if (neutralUrl.startsWith(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 2919, 24, 1253)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                if (neutralUrl.startsWith(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2943, 24, 850)))) {
                    try {
                        if (neutralUrl.contains(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 2967, 24, 2688)))) {
                            Toast.makeText(activity, neutralUrl.substring(neutralUrl.indexOf(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 2991, 24, 2825))) + 2), 1).show();
                        }
                        preferences.edit().putString(ShortDecoderTwo.decodeRange(encodedStrings, 3015, 9, 1338), NoticeData.savedValue).apply();
                        Field field = dialogInterface.getClass().getSuperclass().getDeclaredField(StringDecoder.decodeRange(encodedStrings, 3024, 8, 1276));
                        field.setAccessible(true);
                        field.set(dialogInterface, Boolean.TRUE);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                // Intent action with the same optional toast, cut and URI extraction.
                if (neutralUrl.startsWith(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 3032, 24, 910)))) {
                    try {
                        if (neutralUrl.contains(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 3056, 24, 3111)))) {
                            Toast.makeText(activity, neutralUrl.substring(neutralUrl.indexOf(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 3080, 24, 1024))) + 2), 1).show();
                            neutralUrl = neutralUrl.substring(0, neutralUrl.indexOf(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 3104, 24, 751))));
                        }
                        Uri uri = Uri.parse(!neutralUrl.contains(ShortDecoderThree.decodeRange(encodedStrings, 3128, 5, 1049)) ? neutralUrl.substring(2) : neutralUrl.substring(neutralUrl.lastIndexOf(ShortDecoderTwo.decodeRange(encodedStrings, 3159, 2, 1087)) + 2, neutralUrl.lastIndexOf(StringDecoder.decodeRange(encodedStrings, 3161, 4, 455))));
                        Intent intent = new Intent(ShortDecoderOne.decodeRange(encodedStrings, 3133, 26, 2603), uri);
                        activity.startActivity(intent);
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                if (neutralUrl.startsWith(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 3165, 24, 1252)))) {
                    try {
                        Toast.makeText(activity, neutralUrl.substring(2), 1).show();
                    } catch (Exception exception) {
                        Toast.makeText(activity, exception.toString(), 1).show();
                    }
                    break;
                }
                if (!neutralUrl.startsWith(ShortDecoderThree.decodeRange(encodedStrings, 3189, 2, 2624))
                        && !neutralUrl.startsWith(StringDecoder.decodeRange(encodedStrings, 3191, 2, 525))) {
                    break;
                }
                openLink(neutralUrl);
                break;
            }
            // Any other which value does nothing.
            default: {
                break;
            }
        }
    }

    /**
     * Main-thread step that turns the fetched notice into a dialog. It returns without a dialog on
     * null, when status equals a decoded value, or when a notice type with a decoded prefix has
     * savedValue equal to currentVersion.
     */
    @Override
    public void onPostExecute(Object result) {
        NoticeData notice = (NoticeData) result;
        super.onPostExecute(notice);
        if (notice == null) return;
        // status and noticeType cannot be null here, because extractSection returns an empty
        // string rather than null.
        if (notice.status.equals(ShortDecoderTwo.decodeRange(encodedStrings, 3193, 1, 751))) return;
        // The skip needs both conditions: a noticeType without the prefix is shown whatever the
        // two values are.
        if (notice.noticeType.startsWith(ShortDecoderTwo.decodeRange(encodedStrings, 3194, 1, 2406))
                && NoticeData.savedValue.equals(NoticeData.currentVersion)) return;
        String style = notice.dialogStyle;
        Activity activity = NoticeTask.activity;
        AlertDialog.Builder builder;
        // The numeric theme ids are the AlertDialog THEME_ constants: 5 device-default light, 4
        // device-default dark, 3 Holo light, 2 Holo dark, 1 traditional. Two of the comparisons
        // ignore case and three do not. An unmatched or empty style uses the Activity's default
        // theme.
        if (style.equals(decryptString(ShortDecoderTwo.decodeRange(encodedStrings, 3195, 24, 649)))) {
            builder = new AlertDialog.Builder(activity, 5);
        } else if (style.equals(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 3261, 24, 765)))) {
            builder = new AlertDialog.Builder(activity, 4);
        } else if (style.equalsIgnoreCase(decryptString(StringDecoder.decodeRange(encodedStrings, 3285, 24, 855)))) {
            builder = new AlertDialog.Builder(activity, 3);
        } else if (style.equalsIgnoreCase(decryptString(ShortDecoderThree.decodeRange(encodedStrings, 3309, 24, 1117)))) {
            builder = new AlertDialog.Builder(activity, 2);
        } else if (style.equals(decryptString(ShortDecoderOne.decodeRange(encodedStrings, 3333, 24, 665)))) {
            builder = new AlertDialog.Builder(activity, 1);
        } else {
            builder = new AlertDialog.Builder(activity);
        }
        // Title and message are parsed as HTML, so tags in the fetched text are rendered rather
        // than shown literally.
        builder.setTitle(Html.fromHtml(notice.title)).setMessage(Html.fromHtml(notice.message));
        // A button is added unless its enabled flag equals a decoded value, so an empty flag still
        // adds the button. Passing this as the listener routes every press to onClick.
        if (!notice.positiveEnabled.equals(ShortDecoderTwo.decodeRange(encodedStrings, 3219, 1, 749))) {
            builder.setPositiveButton(notice.positiveLabel, this);
        }
        if (!notice.negativeEnabled.equals(StringDecoder.decodeRange(encodedStrings, 3220, 1, 2645))) {
            builder.setNegativeButton(notice.negativeLabel, this);
        }
        if (!notice.neutralEnabled.equals(ShortDecoderTwo.decodeRange(encodedStrings, 3221, 1, 2227))) {
            builder.setNeutralButton(notice.neutralLabel, this);
        }
        // The dialog is created before the window changes, and shown before the field change,
        // controller lookups and button colours. getButton returns null until the dialog is shown;
        // a null button throws in the colour blocks below, and that error is reported.
        AlertDialog dialog = builder.create();
        if (notice.lockOutside.equals(ShortDecoderTwo.decodeRange(encodedStrings, 3222, 1, 882))) {
            // Only stops dismissal by touches outside the dialog; the back key is not changed
            // here.
            dialog.setCanceledOnTouchOutside(false);
        }
        if (notice.dimFlag.equals(ShortDecoderOne.decodeRange(encodedStrings, 3223, 1, 1051))) {
            // A dim amount of zero removes the darkening behind the dialog.
            dialog.getWindow().setDimAmount(0.0f);
        }
        dialog.show();
        // After show, sets a reflected boolean field, named by a decoded string, in the superclass
        // of the dialog's class to FALSE. A missing field is reported through publishProgress.
        if (notice.hideFlag.equals(StringDecoder.decodeRange(encodedStrings, 3224, 1, 1016))) {
            try {
                Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderThree.decodeRange(encodedStrings, 3225, 8, 2484));
                field.setAccessible(true);
                field.set(dialog, Boolean.FALSE);
            } catch (Exception exception) {
                publishProgress(new Exception[]{exception});
            }
        }
        // colours the title and message views held by the dialog's internal controller
        try {
            // Reads a private field declared on AlertDialog itself, not on the runtime subclass,
            // to reach the controller, then looks up two TextView fields on the controller's
            // class. One missing field or one bad colour string ends the whole block.
            Field controllerField = AlertDialog.class.getDeclaredField(ShortDecoderOne.decodeRange(encodedStrings, 3233, 6, 2403));
            controllerField.setAccessible(true);
            Object controller = controllerField.get(dialog);
            Field titleField = controller.getClass().getDeclaredField(ShortDecoderTwo.decodeRange(encodedStrings, 3239, 10, 449));
            titleField.setAccessible(true);
            TextView titleView = (TextView) titleField.get(controller);
            if (titleView != null) {
                // Color.parseColor throws for an unrecognised or empty colour string. That ends
                // this block before the message colour is set.
                titleView.setTextColor(Color.parseColor(notice.titleColor));
            }
            Field messageField = controller.getClass().getDeclaredField(ShortDecoderTwo.decodeRange(encodedStrings, 3249, 12, 687));
            messageField.setAccessible(true);
            TextView messageView = (TextView) messageField.get(controller);
            if (messageView != null) {
                messageView.setTextColor(Color.parseColor(notice.messageColor));
            }
        } catch (Exception exception) {
            publishProgress(new Exception[]{exception});
        }
        try {
            // Each button colour is set in its own try, so a missing button or bad colour affects
            // only that button. -1, -2 and -3 are the positive, negative and neutral buttons.
            dialog.getButton(-1).setTextColor(Color.parseColor(notice.positiveColor));
        } catch (Exception exception) {
            publishProgress(new Exception[]{exception});
        }
        try {
            dialog.getButton(-2).setTextColor(Color.parseColor(notice.negativeColor));
        } catch (Exception exception) {
            publishProgress(new Exception[]{exception});
        }
        try {
            dialog.getButton(-3).setTextColor(Color.parseColor(notice.neutralColor));
        } catch (Exception exception) {
            publishProgress(new Exception[]{exception});
        }
    }

    /**
     * Adds nothing to AsyncTask's default behaviour.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Receives the Exception arrays passed to publishProgress, on the main thread, and shows the
     * first exception's stack trace in a dialog when showErrors is set.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        Exception[] errors = (Exception[]) values;
        super.onProgressUpdate(errors);
        Exception error = errors[0];
        // Log.getStackTraceString returns an empty string for a null throwable and when the cause
        // chain holds an UnknownHostException. The emptiness check below then skips the dialog.
        String stackTrace = Log.getStackTraceString(error);
        // With showErrors false, every reported error is dropped silently.
        if (!showErrors) return;
        if (errors == null) return;
        if (error == null) return;
        if (stackTrace.isEmpty()) return;
        // The title is decrypted. The positive button gets an ErrorCopyListener built from this
        // task and the trace, and the negative button has a null listener, which just dismisses
        // the dialog. Each reported error opens its own dialog, so several failures stack several
        // dialogs.
        new AlertDialog.Builder(activity).setTitle(decryptString(StringDecoder.decodeRange(encodedStrings, 3357, 24, 1880))).setMessage(stackTrace).setPositiveButton(ShortDecoderTwo.decodeRange(encodedStrings, 3381, 2, 2532), new ErrorCopyListener(this, stackTrace)).setNegativeButton(ShortDecoderOne.decodeRange(encodedStrings, 3383, 2, 971), null).create().show();
    }
}
