/*
 * Downloads a notice description from a URL on a background thread, pulls named items out of it,
 * and shows them as an AlertDialog whose theme, texts, colours and up to three buttons come from
 * that description. show and showAlways first store the activity and its default preferences in
 * static fields, optionally unwrap a Base64 location, and start the task. doInBackground hands the
 * URL to loadNoticeData, which calls fetchContent and extractValue and fills a NoticeData.
 * onPostExecute builds the dialog from the NoticeData and registers this task as the button
 * listener, so onClick and launchLink later act on the link strings NoticeData holds. Errors
 * anywhere are sent through publishProgress and only surface in onProgressUpdate when the debug
 * flag is on.
 */
package jp.norsazo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.Button;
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

import jp.soltarix.ShortDecoderOne;
import jp.soltarix.ShortDecoderTwo;
import jp.soltarix.StringTableB;
import jp.syrevio.StringDecoder;
import jp.galtenor.ErrorCopyListener;
import jp.syrevio.AES;

/**
 * 非同期でサーバー上のデータを取得し、通知ダイアログを表示する
 */
public class NoticeTask extends AsyncTask
        implements DialogInterface.OnClickListener {

    /**
     * アクティビティ
     */
    private static Activity activity;

    /**
     * Default SharedPreferences of the activity passed to the last show or showAlways call.
     * loadNoticeData reads it on the worker thread and onClick writes to it on the UI thread, so
     * it must be assigned before execute is called.
     */
    private static SharedPreferences preferences;

    /**
     * Set on every show or showAlways call from the location prefix, so the most recent call
     * decides for all running tasks. onProgressUpdate shows error dialogs only while this is true
     * and otherwise drops them.
     */
    private static boolean debug = false;

    /**
     * オリジナルデータを難読化しているバイナリデータ
     */
    private static final short[] encodedData = {588, 957, 933, 958, 955, 954, 936, 963, 982, 829, 828, 814, 837, 848, 2520,
            2520, 2524, 1895, 1866, 1587, 1596, 1590, 1568, 1597, 1595, 1590, 1660, 1597, 1569, 1660, 1555, 1569, 1579,
            1596, 1585, 1542, 1587, 1569, 1593, 2574, 2595, 2623, 2623, 2619, 1216, 1244, 1244, 1240, 884, 885, 871,
            780, 793, 1917, 1916, 1902, 1797, 1808, 513, 513, 517, 1619, 1662, 2327, 2328, 2322, 2308, 2329, 2335, 2322,
            2392, 2329, 2309, 2392, 2359, 2309, 2319, 2328, 2325, 2338, 2327, 2309, 2333, 917, 952, 932, 932, 928, 3321,
            3301, 3301, 3297, 814, 814, 810, 736, 742, 763, 707, 756, 735, 640, 723, 726, 724, 649, 747, 764, 706, 742,
            713, 727, 647, 647, 730, 723, 706, 649, 765, 729, 704, 766, 752, 738, 764, 725, 670, 707, 724, 740, 666,
            731, 666, 766, 759, 756, 762, 752, 652, 2345, 2367, 2310, 2409, 2322, 2345, 2356, 2311, 2362, 2328, 2354,
            2312, 2353, 2310, 2359, 2366, 2405, 2312, 2323, 2409, 2345, 2334, 2366, 2402, 2400, 2361, 2324, 2335, 2340,
            2309, 2325, 2344, 2346, 2407, 2329, 2361, 2335, 2328, 2431, 2366, 2356, 2356, 2345, 2340, 2323, 2353, 2366,
            2308, 2314, 2306, 2331, 2311, 2332, 2328, 2339, 2353, 2325, 2332, 2364, 2353, 2353, 2323, 2400, 2312, 2932,
            2883, 2936, 2939, 2934, 2906, 2899, 2909, 2882, 2904, 2915, 2900, 2906, 2932, 2940, 2933, 2891, 2910, 2907,
            2849, 2916, 2851, 2917, 2882, 2906, 2880, 2920, 2858, 2908, 2933, 2908, 2915, 2903, 2887, 2940, 2903, 2884,
            2908, 2851, 2886, 2938, 2941, 2850, 2863, 875, 840, 837, 828, 862, 867, 875, 832, 824, 835, 880, 836, 839,
            866, 875, 849, 869, 867, 842, 824, 864, 867, 879, 837, 834, 806, 847, 844, 859, 883, 851, 817, 883, 849,
            866, 883, 845, 832, 894, 836, 877, 859, 829, 820, 2156, 2146, 2164, 2143, 2167, 2145, 2063, 2169, 2143,
            2051, 2061, 2068, 2130, 2051, 2175, 2145, 2056, 2160, 2050, 2159, 2156, 2060, 2113, 2146, 2162, 2124, 2056,
            2125, 2057, 2129, 2064, 2059, 2058, 2133, 2141, 2168, 2155, 2156, 2136, 2155, 2174, 2134, 2137, 2068, 2158,
            2138, 2113, 2173, 2165, 2168, 2159, 2154, 2122, 2126, 2056, 2068, 2125, 2068, 2142, 2134, 2127, 2056, 2051,
            2125, 1389, 1370, 1377, 1378, 1391, 1347, 1354, 1348, 1371, 1345, 1402, 1357, 1347, 1389, 1381, 1388, 1362,
            1351, 1346, 1336, 1405, 1338, 1404, 1371, 1347, 1369, 1393, 1331, 1349, 1388, 1349, 1402, 1358, 1374, 1381,
            1358, 1373, 1349, 1338, 1375, 1379, 1380, 1339, 1334, 1410, 1441, 1452, 1493, 1463, 1418, 1410, 1449, 1489,
            1450, 1433, 1453, 1454, 1419, 1410, 1464, 1420, 1418, 1443, 1489, 1417, 1418, 1414, 1452, 1451, 1487, 1446,
            1445, 1458, 1434, 1466, 1496, 1434, 1464, 1419, 1434, 1444, 1449, 1431, 1453, 1412, 1458, 1492, 1501, 30016,
            30026, 2495, -26414, 30449, 18322, 21011, 27883, 1551, 1649, 1175, 3107, 3177, 3185, 3134, 1953, 931, 994,
            1009, 958, 2036, 2716, 2754, 2770, 2688, 2688, 2703, 2718, 1996, 1938, 1922, 1998, 469, 508, 441, 441, 442,
            458, 2679, 2698, 2758, 2696, 2698, 2772, 2756, 2696, 2698, 2713, 2758, 2696, 880, 828, 882, 880, 867, 828,
            882, 2957, 2974, 3029, 3032, 3015, 2959, 2957, 3029, 3032, 3015, 2959, 1130, 1076, 1060, 1128, 1392, 1379,
            1340, 1394, 1392, 1340, 1394, 1946, 1988, 2004, 1944, 2855, 2874, 2883, 2842, 2871, 2888, 2878, 2821, 2857,
            2864, 2838, 2872, 2835, 2883, 2884, 2827, 2884, 2867, 2847, 2856, 2841, 2848, 2892, 2892, 2939, 2913, 2924,
            2936, 2879, 2909, 2940, 2887, 2848, 2909, 2897, 2851, 2937, 2881, 2901, 2918, 2897, 2916, 2910, 2886, 2904,
            2931, 2857, 2857, 2648, 2600, 2592, 2587, 2594, 2625, 2625, 2578, 2611, 2586, 2564, 2564, 2654, 2574, 2565,
            2599, 2651, 2620, 2655, 2567, 2568, 2619, 2647, 2647, 2994, 3007, 2999, 3002, 3001, 2993, 2944, 2995, 2980,
            2373, 2354, 2350, 2424, 2422, 2420, 2376, 2347, 2411, 2405, 2411, 2396, 2344, 2383, 2408, 2344, 2404, 2394,
            2345, 2415, 2421, 2426, 2336, 2336, 2015, 1984, 2028, 2022, 1947, 1985, 2017, 1946, 1949, 2026, 2044, 1950,
            2012, 2012, 1994, 2014, 2044, 1987, 2018, 1944, 2040, 1944, 2012, 2021, 1985, 2008, 2002, 1946, 2020, 2017,
            2023, 2033, 2028, 1987, 1990, 1986, 1997, 2017, 1924, 1986, 2028, 2016, 2022, 1942, 1141, 1099, 1050, 1050,
            1115, 1109, 1142, 1126, 1050, 1143, 1126, 1117, 1143, 1112, 1032, 1025, 1108, 1122, 1029, 1121, 1111, 1120,
            1036, 1036, 1343, 1347, 1318, 1405, 1393, 1397, 1314, 1366, 1388, 1407, 1389, 1395, 1348, 1350, 1313, 1373,
            1399, 1400, 1374, 1343, 1382, 1348, 1350, 1344, 1400, 1407, 1314, 1347, 1390, 1398, 1325, 1362, 1344, 1367,
            1403, 1339, 1348, 1347, 1392, 1339, 1401, 1350, 1357, 1321, 1524, 1449, 1526, 1522, 1525, 1423, 1460, 1428,
            1411, 1464, 1458, 1455, 1424, 1447, 1440, 1451, 1413, 1444, 1451, 1427, 1440, 1462, 1532, 1532, 813, 796,
            862, 775, 800, 815, 863, 795, 809, 824, 835, 815, 825, 797, 769, 773, 830, 773, 775, 813, 853, 779, 849,
            849, 3170, 3172, 3155, 3158, 3091, 3170, 3138, 3148, 3172, 3165, 3140, 3144, 3088, 3148, 3093, 3103, 3102,
            3186, 3188, 3181, 3095, 3174, 3098, 3098, 1326, 1322, 1367, 1354, 1309, 1340, 1357, 1314, 1367, 1321, 1312,
            1334, 1290, 1345, 1301, 1344, 1352, 1293, 1314, 1340, 1282, 1311, 1349, 1349, 2262, 2281, 2272, 2288, 2277,
            2241, 2251, 2248, 2284, 2216, 2265, 2295, 2225, 2246, 2251, 2273, 2224, 2242, 2259, 2289, 2273, 2258, 2238,
            2238, 2647, 2623, 2607, 2579, 2575, 2580, 2614, 2565, 2645, 2592, 2589, 2644, 2647, 2600, 2642, 2573, 2608,
            2578, 2655, 2591, 2562, 2595, 2590, 2602, 2593, 2577, 2561, 2563, 2612, 2645, 2591, 2645, 2604, 2612, 2632,
            2570, 2582, 2598, 2647, 2604, 2642, 2614, 2560, 2650, 2669, 2599, 2663, 2608, 2579, 2584, 2622, 2574, 2662,
            2602, 2597, 2565, 2598, 2598, 2618, 2619, 2663, 2565, 2589, 2614, 2669, 2597, 2581, 2602, 2567, 2575, 2583,
            2584, 2610, 2568, 2665, 2575, 2671, 2579, 2666, 2621, 2672, 2608, 2608, 2598, 2613, 2616, 2612, 2658, 385,
            444, 385, 402, 454, 444, 440, 419, 445, 417, 452, 410, 411, 440, 393, 449, 432, 440, 411, 417, 395, 472,
            432, 401, 418, 405, 423, 459, 434, 420, 423, 386, 439, 453, 455, 443, 425, 405, 409, 391, 411, 437, 400,
            462, 305, 353, 261, 257, 294, 316, 301, 274, 259, 257, 295, 256, 376, 352, 303, 289, 380, 318, 313, 314,
            281, 262, 362, 362, 1586, 1564, 1604, 1624, 1539, 1614, 1572, 1538, 1600, 1572, 1566, 1603, 1550, 1605,
            1604, 1568, 1607, 1602, 1564, 1551, 1552, 1599, 1542, 1551, 1538, 1539, 1582, 1606, 1590, 1599, 1603, 1542,
            1567, 1564, 1551, 1549, 1575, 1592, 1590, 1566, 1584, 1604, 1586, 1610, 2185, 2273, 2232, 2236, 2182, 2183,
            2203, 2272, 2194, 2279, 2194, 2208, 2211, 2280, 2195, 2229, 2234, 2201, 2236, 2207, 2185, 2187, 2224, 2184,
            2194, 2187, 2239, 2200, 2277, 2280, 2176, 2237, 2230, 2185, 2275, 2210, 2298, 2209, 2192, 2273, 2272, 2274,
            2234, 2284, 2506, 2503, 2500, 2544, 2489, 2498, 2500, 2511, 2506, 2538, 2480, 2554, 2506, 2533, 2484, 2536,
            2475, 2540, 2544, 2534, 2482, 2506, 2484, 2480, 2545, 2510, 2548, 2488, 2499, 2518, 2503, 2520, 2512, 2501,
            2475, 2507, 2546, 2529, 2480, 2520, 2520, 2479, 2509, 2493, 1942, 1951, 1927, 1920, 1952, 1965, 1964, 1949,
            1943, 1923, 1948, 1932, 2010, 1935, 1972, 1956, 1982, 1949, 1942, 2009, 1950, 1929, 2003, 2003, 2177, 2186,
            2238, 2228, 2205, 2193, 2287, 2192, 2237, 2272, 2227, 2211, 2217, 2285, 2191, 2225, 2237, 2190, 2186, 2189,
            2208, 2281, 2184, 2199, 2200, 2226, 2194, 2176, 2205, 2203, 2194, 2239, 2239, 2272, 2285, 2235, 2195, 2231,
            2234, 2196, 2195, 2188, 2192, 2276, 401, 439, 404, 430, 399, 494, 405, 445, 424, 390, 435, 390, 401, 426,
            500, 501, 503, 396, 499, 388, 503, 425, 494, 509, 413, 415, 424, 422, 412, 384, 432, 415, 391, 391, 429,
            415, 447, 435, 424, 393, 392, 407, 509, 504, 784, 824, 804, 871, 822, 773, 867, 768, 811, 889, 893, 824,
            773, 875, 867, 824, 790, 807, 771, 824, 776, 796, 830, 824, 785, 816, 893, 808, 807, 829, 804, 776, 828,
            819, 826, 869, 799, 874, 770, 864, 893, 889, 775, 879, 806, 795, 796, 798, 813, 796, 823, 829, 773, 824,
            796, 804, 800, 800, 895, 866, 794, 817, 794, 805, 827, 773, 873, 873, 920, 955, 946, 971, 950, 897, 944,
            971, 968, 968, 943, 927, 957, 907, 907, 916, 938, 910, 970, 937, 927, 926, 964, 964, 2630, 2661, 2668, 2581,
            2664, 2655, 2670, 2581, 2582, 2582, 2673, 2625, 2659, 2645, 2645, 2634, 2676, 2640, 2580, 2679, 2625, 2624,
            2586, 2586, 1329, 1298, 1307, 1378, 1311, 1320, 1305, 1378, 1377, 1377, 1286, 1334, 1300, 1314, 1314, 1341,
            1283, 1319, 1379, 1280, 1334, 1335, 1389, 1389, 946, 942, 942, 958, 943, 950, 997, 1008, 1008, 956, 958,
            941, 955, 1008, 940, 951, 944, 936, 896, 943, 940, 947, 956, 958, 941, 955, 992, 940, 941, 956, 896, 939,
            934, 943, 954, 994, 950, 945, 939, 954, 941, 945, 958, 947, 1017, 940, 944, 938, 941, 956, 954, 994, 940,
            951, 958, 941, 954, 956, 958, 941, 955, 1017, 937, 954, 941, 940, 950, 944, 945, 994, 1006, 1017, 938, 950,
            945, 994, 1576, 1575, 1581, 1595, 1574, 1568, 1581, 1639, 1568, 1575, 1597, 1580, 1575, 1597, 1639, 1576,
            1578, 1597, 1568, 1574, 1575, 1639, 1567, 1536, 1548, 1566, 3115, 3073, 3086, 3183, 3118, 3080, 3078, 3086,
            3113, 3197, 3190, 3191, 3118, 3187, 3095, 3126, 3105, 3123, 3122, 3090, 3077, 3095, 3107, 3093, 3115, 3186,
            3184, 3125, 3104, 3125, 3114, 3123, 3100, 3104, 3091, 3183, 3189, 3112, 3084, 3183, 3113, 3114, 3085, 3193,
            2402, 2426, 2385, 2396, 2384, 2409, 2400, 2385, 2431, 2406, 2373, 2399, 2421, 2404, 2398, 2404, 2402, 2307,
            2315, 2425, 2398, 2372, 2318, 2318, 587, 616, 609, 536, 613, 594, 611, 536, 539, 539, 636, 588, 622, 600,
            600, 583, 633, 605, 537, 634, 588, 589, 535, 535, 2948, 2983, 2990, 3031, 2986, 2973, 2988, 3031, 3028,
            3028, 2995, 2947, 2977, 2967, 2967, 2952, 2998, 2962, 3030, 2997, 2947, 2946, 3032, 3032, 2646, 2677, 2684,
            2565, 2680, 2639, 2686, 2565, 2566, 2566, 2657, 2641, 2675, 2629, 2629, 2650, 2660, 2624, 2564, 2663, 2641,
            2640, 2570, 2570, 1169, 1165, 1165, 1181, 1164, 1173, 1222, 1235, 1235, 1183, 1181, 1166, 1176, 1235, 1167,
            1172, 1171, 1163, 1187, 1164, 1167, 1168, 1183, 1181, 1166, 1176, 1219, 1167, 1166, 1183, 1187, 1160, 1157,
            1164, 1177, 1217, 1173, 1170, 1160, 1177, 1166, 1170, 1181, 1168, 1242, 1162, 1177, 1166, 1167, 1173, 1171,
            1170, 1217, 1229, 1242, 1161, 1173, 1170, 1217, 2184, 2253, 2255, 2268, 2250, 2289, 2266, 2263, 2270, 2251,
            2195, 2249, 2268, 2241, 2267, 2270, 2184, 2269, 2241, 2267, 2268, 2253, 2251, 2195, 2271, 2268, 2253, 2241,
            2250, 2251, 2807, 2808, 2802, 2788, 2809, 2815, 2802, 2744, 2815, 2808, 2786, 2803, 2808, 2786, 2744, 2807,
            2805, 2786, 2815, 2809, 2808, 2744, 2752, 2783, 2771, 2753, 2584, 2610, 2621, 2652, 2589, 2619, 2613, 2621,
            2586, 2638, 2629, 2628, 2589, 2624, 2596, 2565, 2578, 2560, 2561, 2593, 2614, 2596, 2576, 2598, 2584, 2625,
            2627, 2566, 2579, 2566, 2585, 2560, 2607, 2579, 2592, 2652, 2630, 2587, 2623, 2652, 2586, 2585, 2622, 2634,
            444, 444, 480, 492, 433, 496, 462, 462, 455, 490, 464, 463, 470, 502, 471, 461, 501, 489, 460, 452, 455,
            482, 440, 440, 1419, 1448, 1441, 1496, 1445, 1426, 1443, 1496, 1499, 1499, 1468, 1420, 1454, 1432, 1432,
            1415, 1465, 1437, 1497, 1466, 1420, 1421, 1495, 1495, 2700, 2735, 2726, 2783, 2722, 2709, 2724, 2783, 2780,
            2780, 2747, 2699, 2729, 2719, 2719, 2688, 2750, 2714, 2782, 2749, 2699, 2698, 2768, 2768, 1952, 1923, 1930,
            2035, 1934, 1977, 1928, 2035, 2032, 2032, 1943, 1959, 1925, 1971, 1971, 1964, 1938, 1974, 2034, 1937, 1959,
            1958, 2044, 2044, 565, 553, 553, 559, 552, 569, 610, 631, 631, 561, 565, 631, 571, 560, 569, 556, 615, 571,
            560, 569, 556, 519, 556, 545, 552, 573, 613, 559, 552, 569, 638, 557, 561, 566, 613, 1854, 1902, 1917, 1898,
            1899, 1905, 1911, 1910, 1829, 1833, 1854, 1899, 1898, 1915, 1863, 1900, 1889, 1896, 1917, 1829, 1903, 1917,
            1914, 2982, 2985, 2979, 2997, 2984, 2990, 2979, 3049, 2990, 2985, 2995, 2978, 2985, 2995, 3049, 2982, 2980,
            2995, 2990, 2984, 2985, 3049, 2961, 2958, 2946, 2960, 1424, 1466, 1461, 1492, 1429, 1459, 1469, 1461, 1426,
            1478, 1485, 1484, 1429, 1480, 1452, 1421, 1434, 1416, 1417, 1449, 1470, 1452, 1432, 1454, 1424, 1481, 1483,
            1422, 1435, 1422, 1425, 1416, 1447, 1435, 1448, 1492, 1486, 1427, 1463, 1492, 1426, 1425, 1462, 1474, 395,
            409, 400, 415, 413, 489, 396, 434, 431, 435, 403, 438, 442, 440, 392, 403, 410, 490, 418, 426, 446, 434,
            2028, 2033, 1979, 2041, 1971, 2035, 2041, 1920, 1194, 1195, 1209, 1234, 1223, 2698, 2702, 2712, 1066, 1070,
            1080, 1092, 1064, 1065, 1064, 1092, 1083, 1056, 1064, 1080, 1118, 1083, 1034, 1039, 1039, 1026, 1029, 1036,
            1073, 1114, 1098, 1090, 1110, 1093, 1066, 1112, 1102, 1072, 1119, 1099, 1119, 1098, 1026, 1070, 2583, 2582,
            2564, 2671, 2682, 14232, 13196, 14313, 1998, 15003, 1868, 1870, 1887, 1756, 1786, 1772, 1787, 1700, 1736,
            1774, 1772, 1767, 1789, 2988, 2958, 2971, 2952, 2957, 2957, 2944, 3022, 3028, 3023, 3025, 3009, 3017, 2952,
            2993, 2953, 2958, 2959, 2948, 3034, 3009, 2996, 3034, 3009, 2978, 2993, 2996, 3009, 2952, 2993, 2953, 2958,
            2959, 2948, 3009, 2990, 2994, 3009, 3029, 3006, 3025, 3009, 2957, 2952, 2954, 2948, 3009, 2988, 2944, 2946,
            3009, 2990, 2994, 3009, 3001, 3034, 3009, 2948, 2959, 3020, 2964, 2962, 3016, 3009, 2976, 2961, 2961, 2957,
            2948, 2998, 2948, 2947, 2986, 2952, 2965, 3022, 3028, 3026, 3027, 3023, 3032, 3009, 3017, 2986, 2985, 2997,
            2988, 2989, 3021, 3009, 2957, 2952, 2954, 2948, 3009, 2982, 2948, 2946, 2954, 2958, 3016, 3009, 2999, 2948,
            2963, 2962, 2952, 2958, 2959, 3022, 3029, 3023, 3025, 3023, 3028, 3009, 2988, 2958, 2947, 2952, 2957, 2948,
            3022, 3033, 2976, 3027, 3032, 3026, 3009, 2994, 2944, 2951, 2944, 2963, 2952, 3022, 3031, 3028, 3026, 3024,
            3023, 3027, 3027, 3023, 3030, 2421, 2420, 2406, 2317, 2328, 1989, 2008, 2029, 1966, 1992, 1990, 1989, 1992,
            2004, 2023, 2022, 1966, 2041, 1968, 1966, 2012, 2028, 2037, 2035, 1964, 1967, 2014, 1954, 1954, 1761, 1759,
            1764, 1763, 1787, 1765, 1762, 1771, 735, 724, 750, 710, 716, 707, 706, 706, 719, 704, 722, 748, 759, 706,
            697, 761, 673, 701, 708, 724, 753, 711, 683, 683, 965, 1004, 961, 1006, 1017, 993, 985, 994, 1011, 953, 969,
            967, 968, 973, 1021, 952, 996, 989, 996, 973, 1001, 1004, 950, 950, 692, 663, 670, 743, 666, 685, 668, 743,
            740, 740, 643, 691, 657, 679, 679, 696, 646, 674, 742, 645, 691, 690, 744, 744, 1994, 2025, 2016, 1945,
            2020, 2003, 2018, 1945, 1946, 1946, 2045, 1997, 2031, 2009, 2009, 1990, 2040, 2012, 1944, 2043, 1997, 1996,
            1942, 1942, 2072, 2069, 2077, 2064, 2067, 2075, 2090, 2073, 2062, 1061, 1051, 1056, 1063, 1087, 1057, 1062,
            1071, 1960, 1972, 1952, 1926, 2015, 1920, 1983, 1932, 1983, 1957, 2005, 1967, 1982, 1981, 1940, 1959, 1953,
            1924, 1963, 1958, 2005, 1964, 2000, 2000, 850, 881, 888, 769, 892, 843, 890, 769, 770, 770, 869, 853, 887,
            833, 833, 862, 864, 836, 768, 867, 853, 852, 782, 782, 2746, 2713, 2704, 2793, 2708, 2723, 2706, 2793, 2794,
            2794, 2701, 2749, 2719, 2729, 2729, 2742, 2696, 2732, 2792, 2699, 2749, 2748, 2790, 2790, 2841, 2874, 2867,
            2890, 2871, 2816, 2865, 2890, 2889, 2889, 2862, 2846, 2876, 2826, 2826, 2837, 2859, 2831, 2891, 2856, 2846,
            2847, 2885, 2885, 1371, 1345, 1366, 1365, 1294, 2222, 2209, 2219, 2237, 2208, 2214, 2219, 2273, 2214, 2209,
            2235, 2218, 2209, 2235, 2273, 2222, 2220, 2235, 2214, 2208, 2209, 2273, 2201, 2182, 2186, 2200, 1611, 1623,
            556, 575, 625, 558, 1016, 987, 978, 939, 982, 993, 976, 939, 936, 936, 975, 1023, 989, 1003, 1003, 1012,
            970, 1006, 938, 969, 1023, 1022, 932, 932, 2692, 2692, 1891, 1891, 2534, 2555, 2510, 2445, 2539, 2533, 2534,
            2539, 2551, 2500, 2501, 2445, 2522, 2451, 2445, 2559, 2511, 2518, 2512, 2447, 2444, 2557, 2433, 2433, 2694,
            2744, 2691, 2692, 2716, 2690, 2693, 2700, 1734, 1741, 1783, 1759, 1749, 1754, 1755, 1755, 1750, 1753, 1739,
            1781, 1774, 1755, 1696, 1760, 1720, 1700, 1757, 1741, 1768, 1758, 1714, 1714, 2097, 2072, 2101, 2074, 2061,
            2069, 2093, 2070, 2055, 2125, 2109, 2099, 2108, 2105, 2057, 2124, 2064, 2089, 2064, 2105, 2077, 2072, 2114,
            2114, 742, 709, 716, 693, 712, 767, 718, 693, 694, 694, 721, 737, 707, 757, 757, 746, 724, 752, 692, 727,
            737, 736, 698, 698, 1213, 1182, 1175, 1262, 1171, 1188, 1173, 1262, 1261, 1261, 1162, 1210, 1176, 1198,
            1198, 1201, 1167, 1195, 1263, 1164, 1210, 1211, 1249, 1249, 1985, 1996, 1988, 1993, 1994, 1986, 2035, 1984,
            2007, 2656, 2654, 2661, 2658, 2682, 2660, 2659, 2666, 943, 947, 935, 897, 984, 903, 952, 907, 952, 930, 978,
            936, 953, 954, 915, 928, 934, 899, 940, 929, 978, 939, 983, 983, 3096, 3131, 3122, 3147, 3126, 3073, 3120,
            3147, 3144, 3144, 3119, 3103, 3133, 3083, 3083, 3092, 3114, 3086, 3146, 3113, 3103, 3102, 3140, 3140, 1055,
            1084, 1077, 1100, 1073, 1030, 1079, 1100, 1103, 1103, 1064, 1048, 1082, 1036, 1036, 1043, 1069, 1033, 1101,
            1070, 1048, 1049, 1091, 1091, 1171, 1200, 1209, 1216, 1213, 1162, 1211, 1216, 1219, 1219, 1188, 1172, 1206,
            1152, 1152, 1183, 1185, 1157, 1217, 1186, 1172, 1173, 1231, 1231, 1395, 1385, 1406, 1405, 1318, 2593, 2606,
            2596, 2610, 2607, 2601, 2596, 2670, 2601, 2606, 2612, 2597, 2606, 2612, 2670, 2593, 2595, 2612, 2601, 2607,
            2606, 2670, 2582, 2569, 2565, 2583, 2387, 2383, 1213, 1198, 1248, 1215, 3157, 3190, 3199, 3078, 3195, 3148,
            3197, 3078, 3077, 3077, 3170, 3154, 3184, 3142, 3142, 3161, 3175, 3139, 3079, 3172, 3154, 3155, 3081, 3081,
            1453, 1453, 2840, 2840, 2463, 2434, 2487, 2548, 2450, 2460, 2463, 2450, 2446, 2493, 2492, 2548, 2467, 2538,
            2548, 2438, 2486, 2479, 2473, 2550, 2549, 2436, 2552, 2552, 952, 902, 957, 954, 930, 956, 955, 946, 262,
            269, 311, 287, 277, 282, 283, 283, 278, 281, 267, 309, 302, 283, 352, 288, 376, 356, 285, 269, 296, 286,
            370, 370, 2607, 2566, 2603, 2564, 2579, 2571, 2611, 2568, 2585, 2643, 2595, 2605, 2594, 2599, 2583, 2642,
            2574, 2615, 2574, 2599, 2563, 2566, 2652, 2652, 684, 655, 646, 767, 642, 693, 644, 767, 764, 764, 667, 683,
            649, 703, 703, 672, 670, 698, 766, 669, 683, 682, 752, 752, 2096, 2067, 2074, 2147, 2078, 2089, 2072, 2147,
            2144, 2144, 2055, 2103, 2069, 2083, 2083, 2108, 2050, 2086, 2146, 2049, 2103, 2102, 2156, 2156, 2221, 2208,
            2216, 2213, 2214, 2222, 2207, 2220, 2235, 3301, 3291, 3296, 3303, 3327, 3297, 3302, 3311, 755, 751, 763,
            733, 644, 731, 740, 727, 740, 766, 654, 756, 741, 742, 719, 764, 762, 735, 752, 765, 654, 759, 651, 651,
            2963, 2992, 3001, 3008, 3005, 2954, 3003, 3008, 3011, 3011, 2980, 2964, 2998, 2944, 2944, 2975, 2977, 2949,
            3009, 2978, 2964, 2965, 3023, 3023, 3077, 3110, 3119, 3158, 3115, 3100, 3117, 3158, 3157, 3157, 3122, 3074,
            3104, 3094, 3094, 3081, 3127, 3091, 3159, 3124, 3074, 3075, 3161, 3161, 853, 886, 895, 774, 891, 844, 893,
            774, 773, 773, 866, 850, 880, 838, 838, 857, 871, 835, 775, 868, 850, 851, 777, 777, 1666, 1688, 1679, 1676,
            1751, 1815, 1816, 1810, 1796, 1817, 1823, 1810, 1880, 1823, 1816, 1794, 1811, 1816, 1794, 1880, 1815, 1813,
            1794, 1823, 1817, 1816, 1880, 1824, 1855, 1843, 1825, 2624, 2652, 1562, 1545, 1607, 1560, 1977, 1946, 1939,
            2026, 1943, 1952, 1937, 2026, 2025, 2025, 1934, 1982, 1948, 1962, 1962, 1973, 1931, 1967, 2027, 1928, 1982,
            1983, 2021, 2021, 2786, 2786, 1397, 1397, 22887, 21583, 2249, 2273, 2285, 2191, 2292, 2240, 2189, 2270,
            2285, 2259, 2177, 2187, 2295, 2241, 2302, 2272, 2260, 2186, 2287, 2286, 2187, 2254, 2180, 2180, 22676,
            21877, 21601, 22003, 21343, 21644, 2826, 2868, 2831, 2824, 2832, 2830, 2825, 2816, 1701, 1673, 1700, 1709,
            1722, 1724, 1022, 967, 1018, 999, 1023, 1014, 965, 1018, 1014, 996, 2809, 2777, 2801, 2791, 2791, 2805,
            2803, 2801, 2754, 2813, 2801, 2787, 1864, 1864, 1888, 1864, 1875, 1865, 1897, 1907, 1917, 1868, 1859, 1911,
            1874, 1901, 1899, 1916, 1918, 1869, 1875, 1856, 1909, 1870, 1796, 1796, 2310, 2363, 2373, 2372, 2322, 2336,
            2392, 2342, 2310, 2356, 2367, 2346, 2307, 2362, 2306, 2367, 2358, 2304, 2357, 2359, 2396, 2324, 2382, 2382,
            1662, 1603, 1614, 1647, 1617, 1650, 1653, 1546, 1544, 1648, 1646, 1544, 1642, 1651, 1656, 1640, 1628, 1645,
            1633, 1550, 1643, 1612, 1542, 1542, 511, 507, 466, 499, 457, 431, 459, 453, 468, 506, 464, 507, 468, 461,
            503, 420, 488, 477, 430, 479, 486, 461, 417, 417, 507, 498, 507, 464, 471, 471, 505, 503, 494, 390, 395,
            474, 488, 399, 498, 487, 455, 494, 509, 497, 466, 494, 386, 386, 23380, 20591, 21074, 27660};

    /**
     * show()で使用する共有インスタンス
     */
    private static NoticeTask instance = null;

    static {
        // Created once when the class loads. Because an AsyncTask instance can be executed only
        // once, every show call after the first makes execute throw IllegalStateException, which
        // the catch in show swallows. show therefore fetches at most once per process, while
        // showAlways uses a fresh instance each time.
        instance = new NoticeTask();

        // Runs once at class load and writes a debug log entry whose tag and text are both built
        // from encodedData.
        Log.d(StringDecoder.decode(encodedData, 0, 1, 558), ShortDecoderOne.decode(encodedData, 1, 3, 907));
    }

    /**
     * 共有インスタンスで通知データを取得し表示する
     * locationがBase64でエンコードされていればデコードして使用する
     *
     * @param activity
     * @param location
     */
    public static final void show(final Activity activity, String location) {
        // The activity and preferences are stored before anything that can fail, so getActivity
        // and the later callbacks see this caller even when the task never starts.
        NoticeTask.activity = activity;
        NoticeTask.preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // Optional Base64 unwrap. The location's bytes are Base64-decoded and turned back into
        // text. The result replaces location only if it contains a short marker string built from
        // encodedData (offset 14, three entries). If the input is not valid Base64, the decoder
        // throws and location stays as given. Output that decodes but lacks the marker is also
        // ignored, so plain URLs pass through unchanged.
        try {
            final String decoded =
                    new String(Base64.decode(location.getBytes(StringDecoder.decode(encodedData, 4, 5, 1006)), Base64.DEFAULT), ShortDecoderTwo.decode(encodedData, 9, 5, 872));
            // contains is the only check on the decoded text; anything holding the marker is
            // accepted as the new location.
            if (decoded.contains(StringDecoder.decode(encodedData, 14, 3, 2476))) {
                location = decoded;
            }
        } catch (Exception e) {
            // Do nothing.
        }

        // Any failure below, including a null location, stops the task silently because the catch
        // does nothing.
        try {
            // A two-entry prefix from encodedData switches on debug error dialogs. The prefix is
            // not stripped here; it is left in the location passed to the task.
            NoticeTask.debug = location.startsWith(ShortDecoderTwo.decode(encodedData, 17, 2, 1826));

            // Acts as a guard. If the class named by this twenty-entry table string cannot be
            // loaded, Class.forName throws ClassNotFoundException and the task is never executed.
            // Its return value is not used.
            Class.forName(ShortDecoderOne.decode(encodedData, 19, 20, 1618));

            final String[] locations = new String[1];
            // Every occurrence of one table string is replaced by another before the URL is used.
            // A one-element String[] is built so that execute receives a real String[], which
            // doInBackground can cast back.
            locations[0] = location.replace(ShortDecoderTwo.decode(encodedData, 39, 5, 2635), ShortDecoderOne.decode(encodedData, 44, 4, 1192));

            // Reuses the static instance; see the note on its creation for why only the first call
            // in a process gets past this line.
            NoticeTask.instance.execute(locations);
        } catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * 新しいインスタンスで通知データを取得し表示する
     * locationがBase64でエンコードされていればデコードして使用する
     *
     * @param activity
     * @param location
     */
    public static final void showAlways(final Activity activity, String location) {
        // Same sequence as show, but with different offsets into encodedData and different decoder
        // classes for each string, and with a new task per call.
        NoticeTask.activity = activity;
        NoticeTask.preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // Same Base64 unwrap as show: the decoded text is used only when it contains the
        // three-entry marker, and any decoding exception keeps the original location.
        try {
            final String decoded =
                    new String(Base64.decode(location.getBytes(StringTableB.decode(encodedData, 48, 5, 801)), Base64.DEFAULT), StringDecoder.decode(encodedData, 53, 5, 1832));
            if (decoded.contains(StringTableB.decode(encodedData, 58, 3, 629))) {
                location = decoded;
            }
        } catch (Exception e) {
            // Do nothing.
        }

        try {
            // Debug prefix test, as in show, using the two entries at offset 61.
            NoticeTask.debug = location.startsWith(StringDecoder.decode(encodedData, 61, 2, 1558));

            // Same load check as in show, using the twenty entries at offset 63; a missing class
            // ends the call silently.
            Class.forName(StringTableB.decode(encodedData, 63, 20, 2422));

            final String[] locations = new String[1];
            locations[0] = location.replace(ShortDecoderTwo.decode(encodedData, 83, 5, 976), ShortDecoderTwo.decode(encodedData, 88, 4, 3217));

            // A new NoticeTask every time, so repeated calls each run a fetch and may each show a
            // dialog. All of them still share the static activity, preferences and NoticeData
            // fields, so the last one to finish parsing decides what onClick reads.
            new NoticeTask().execute(locations);
        } catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * 指定URLから通知データを取得して解析する
     *
     * @param strings
     * @return 解析した通知データ、失敗した場合はnull
     */
    private NoticeData loadNoticeData(final String[] strings) {
        // Runs on the AsyncTask worker thread. Only the first array element is used, and every
        // failure below is reported through publishProgress before returning null. onPostExecute
        // treats null as "show nothing".
        final String text = strings[0];

        // Rejects a null or blank location, or one lacking a three-entry marker from encodedData.
        // The error text is the decrypted message followed by the rejected location; for null,
        // string concatenation appends the word null.
        if ((text == null) || text.trim().isEmpty() || !text.contains(StringDecoder.decode(encodedData, 92, 3, 858))) {
            publishProgress(new Exception[]{new Exception(decrypt(StringTableB.decode(encodedData, 95, 44, 689)) + text)});
            return null;
        }

        // fetchContent throws on network or URL errors, and those are reported as they are. A
        // non-200 response instead returns an empty string, which the blank check below catches.
        String content = "";
        try {
            content = NoticeTask.fetchContent(text);
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }

        // Covers both the empty string from a non-200 response and a body that decrypts to
        // whitespace only.
        if ((content == null) || content.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decrypt(ShortDecoderOne.decode(encodedData, 139, 64, 2384)))});
            return null;
        }

        NoticeData data = null;

        try {
            // Both encrypted marker strings must occur somewhere in the content. Otherwise an
            // exception with a decrypted message is thrown, reaches the catch at the end, is
            // reported, and the method returns null.
            if (!content.contains(decrypt(ShortDecoderOne.decode(encodedData, 203, 44, 2834))) || !content.contains(decrypt(StringDecoder.decode(encodedData, 247, 44, 777)))) {
                throw new Exception(decrypt(ShortDecoderOne.decode(encodedData, 291, 64, 2107)));
            }

            // Allocated before parsing so the fields can be filled in one by one. On any failure
            // the catch resets it to null, so a half-filled object is never returned.
            data = new NoticeData();

            // The section used is bounded by the last occurrence of the end marker, and by the
            // last start marker found at or before that position. If the end marker is missing,
            // tagEnd is -1, lastIndexOf searching back from -1 also returns -1, and the check
            // below throws.
            final int tagEnd = content.lastIndexOf(decrypt(StringDecoder.decode(encodedData, 355, 44, 1291)));
            final int tagStart = content.lastIndexOf(decrypt(StringTableB.decode(encodedData, 399, 44, 1504)), tagEnd);
            // tagStart of -1 means no usable section. The thrown message is an eight-entry table
            // string and is not passed through decrypt.
            if (tagStart == -1)
                throw new Exception(StringDecoder.decode(encodedData, 443, 8, 2463));

            // 不要な文字列を削除
            NoticeData.rawContent =
                    content.substring(tagStart, tagEnd).replace(ShortDecoderTwo.decode(encodedData, 451, 2, 1619), StringDecoder.decode(encodedData, 453, 1, 1205)).replace(StringTableB.decode(encodedData, 454, 4, 3077), StringDecoder.decode(encodedData, 458, 1, 1949)).replace(ShortDecoderTwo.decode(encodedData, 459, 4, 901), StringTableB.decode(encodedData, 463, 1, 1994))
                    .replace(ShortDecoderTwo.decode(encodedData, 464, 7, 2720), ShortDecoderOne.decode(encodedData, 471, 4, 2032)).replace(StringTableB.decode(encodedData, 475, 6, 393), StringTableB.decode(encodedData, 481, 1, 2635))
                    .replace(ShortDecoderOne.decode(encodedData, 482, 11, 2742), ShortDecoderOne.decode(encodedData, 493, 7, 844)).replace(StringTableB.decode(encodedData, 500, 11, 2993), ShortDecoderTwo.decode(encodedData, 511, 4, 1110))
                    .replace(ShortDecoderTwo.decode(encodedData, 515, 7, 1356), StringTableB.decode(encodedData, 522, 4, 1958));

            // ステータス
            data.status = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 526, 24, 2929)));
            // 提示方法
            data.action = extractValue(decrypt(ShortDecoderTwo.decode(encodedData, 550, 24, 2836)));
            // 保存済みの値と比較する通知ID
            NoticeData.noticeId = extractValue(decrypt(ShortDecoderTwo.decode(encodedData, 574, 24, 2666)));

            // savedVersionにpreferencesに保存した値を格納(既定値はversionName)
            String currentVersion;

            // getPackageInfo throws NameNotFoundException if the package cannot be found; that
            // lands in the catch below and discards the notice.
            currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;

            // Reads a stored string under a nine-entry table key. When nothing is stored, the
            // app's versionName is used instead, or "" when versionName is null or empty.
            // onPostExecute compares this value with noticeId to decide whether the notice was
            // already handled.
            NoticeData.savedVersion =
                    preferences.getString(ShortDecoderOne.decode(encodedData, 598, 9, 3030), (((currentVersion == null) || currentVersion.isEmpty()) ? "" : currentVersion));

            // 本体部分
            // キャンセル可能フラグ
            data.cancelable = extractValue(decrypt(StringDecoder.decode(encodedData, 607, 24, 2333)));
            // ダイアログ以外のタッチでキャンセルするかどうかのフラグ
            data.cancelOnTouchOutside = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 631, 44, 1963)));
            // ダイアログのテーマ
            data.style = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 675, 24, 1073)));
            // 背景の暗転設定
            data.dimBackground = extractValue(decrypt(ShortDecoderTwo.decode(encodedData, 699, 44, 1300)));
            // ダイアログのタイトル
            data.title = extractValue(decrypt(StringDecoder.decode(encodedData, 743, 24, 1473)));
            // ダイアログのタイトルの色
            data.titleColor = extractValue(decrypt(ShortDecoderTwo.decode(encodedData, 767, 24, 876)));
            // ダイアログのメッセージ
            data.message = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 791, 24, 3111)));
            // ダイアログのメッセージの色
            data.messageColor = extractValue(decrypt(StringTableB.decode(encodedData, 815, 24, 1400)));

            // Positiveボタン関係のパラメータ ↓
            // ボタンの表示フラグ
            data.positiveFlag = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 839, 24, 2179)));
            // Positiveボタンのラベル
            data.positiveLabel = extractValue(decrypt(StringDecoder.decode(encodedData, 863, 44, 2663)));
            // Positiveボタンのラベルの色
            data.positiveColor = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 907, 44, 2655)));
            // Positiveボタンのリンク先
            NoticeData.positiveLink = extractValue(decrypt(StringDecoder.decode(encodedData, 951, 44, 499)));

            // Negativeボタン関係のパラメータ ↓
            // ボタンの表示フラグ
            data.negativeFlag = extractValue(decrypt(StringTableB.decode(encodedData, 995, 24, 343)));
            // Negativeボタンのラベル
            data.negativeLabel = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 1019, 44, 1655)));
            // Negativeボタンのラベルの色
            data.negativeColor = extractValue(decrypt(StringTableB.decode(encodedData, 1063, 44, 2257)));
            // Negativeボタンのリンク先
            NoticeData.negativeLink = extractValue(decrypt(StringTableB.decode(encodedData, 1107, 44, 2432)));

            // Neutralボタン関係のパラメータ ↓
            // ボタンの表示フラグ
            data.neutralFlag = extractValue(decrypt(StringTableB.decode(encodedData, 1151, 24, 2030)));
            // Neutralボタンのラベル
            data.neutralLabel = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 1175, 44, 2265)));
            // Neutralボタンのラベルの色
            data.neutralColor = extractValue(decrypt(ShortDecoderOne.decode(encodedData, 1219, 44, 453)));
            // Neutralボタンのリンク先
            NoticeData.neutralLink = extractValue(decrypt(StringTableB.decode(encodedData, 1263, 44, 850)));
        } catch (Exception e) {
            // Any exception from parsing, including those from the marker checks and the package
            // lookup, is reported and turns the result into null. extractValue catches its own
            // failures and returns "", so a missing item does not end up here.
            publishProgress(new Exception[]{e});
            data = null;
        }

        // Either a NoticeData with every item filled (possibly with "") or null. The link strings,
        // noticeId, savedVersion and rawContent are stored in static NoticeData fields rather than
        // in this object.
        return data;
    }

    /**
     * スーパークラスのメソッドをオーバーライドする
     *
     * @param strings
     * @return
     */
    @Override
    public Object doInBackground(Object[] strings) {
        // The cast works because show and showAlways pass a String[] to execute, and a String[]
        // given to a varargs Object parameter is used as the array itself, not wrapped.
        return loadNoticeData((String[]) strings);
    }

    /**
     * スーパークラスのメソッドをオーバーライドする
     * AsyncTaskを実行する前に呼び出す
     */
    @Override
    public void onPreExecute() {
        // Adds no behaviour of its own; only the superclass hook runs.
        super.onPreExecute();
    }

    /**
     * スーパークラスのメソッドをオーバーライドする
     *
     * @param result
     */
    @Override
    public void onPostExecute(Object result) {
        // Runs on the UI thread with the value doInBackground returned, which is either a
        // NoticeData or null.
        final NoticeData data = (NoticeData) result;
        // Two early exits follow. The first hides the notice when parsing failed or the status
        // equals a one-entry table string. The second hides it when the action starts with another
        // one-entry string and noticeId equals the stored value read in loadNoticeData. In that
        // case, a button that saved this notice's ID under the key read there keeps the dialog
        // from showing again.
        super.onPostExecute(data);

        // ステータスチェック
        if ((data == null) || data.status.equals(ShortDecoderOne.decode(encodedData, 3193, 1, 2068)))
            return;

        // 保存済みの通知IDと一致する場合は表示しない
        if (data.action.startsWith(StringTableB.decode(encodedData, 3194, 1, 2895)) && NoticeData.noticeId.equals(NoticeData.savedVersion))
            return;

        // The five style names are tested in order, and the first match picks the theme number.
        // The first two and the last compare exactly; the third and fourth ignore case. Any other
        // value, including "", falls back to the activity's default theme.
        AlertDialog.Builder builder;

        final String style = data.style;
        final Activity activity = NoticeTask.activity;

        if (style.equals(decrypt(ShortDecoderTwo.decode(encodedData, 3195, 24, 2233)))) {        // 5:THEME_DEVICE_DEFAULT_LIGHT
            builder = new AlertDialog.Builder(activity, 5);
        } else if (style.equals(decrypt(StringDecoder.decode(encodedData, 3261, 24, 1849)))) {  // 4:THEME_DEVICE_DEFAULT_DARK
            builder = new AlertDialog.Builder(activity, 4);
        } else if (style.equalsIgnoreCase(decrypt(ShortDecoderTwo.decode(encodedData, 3285, 24, 2419)))) { // 3:THEME_HOLO_LIGHT
            builder = new AlertDialog.Builder(activity, 3);
        } else if (style.equalsIgnoreCase(decrypt(ShortDecoderOne.decode(encodedData, 3309, 24, 1595)))) {  // 2:THEME_HOLO_DARK
            builder = new AlertDialog.Builder(activity, 2);
        } else if (style.equals(decrypt(StringDecoder.decode(encodedData, 3333, 24, 412)))) {   // 1:THEME_TRADITIONAL
            builder = new AlertDialog.Builder(activity, 1);
        } else {    // 既定のテーマ
            builder = new AlertDialog.Builder(activity);
        }

        // Title and message go through Html.fromHtml, so markup in the notice text is rendered
        // rather than shown literally.
        builder.setTitle(Html.fromHtml(data.title)).setMessage(Html.fromHtml(data.message));

        // Each button is added unless its flag equals a one-entry table string, so an empty or
        // missing flag still shows the button, even with an empty label. This task is the listener
        // for all three buttons, and onClick tells them apart by the which value.
        if (!data.positiveFlag.equals(StringDecoder.decode(encodedData, 3219, 1, 2535)))
            builder.setPositiveButton(data.positiveLabel, this);

        if (!data.negativeFlag.equals(StringDecoder.decode(encodedData, 3220, 1, 1030)))
            builder.setNegativeButton(data.negativeLabel, this);

        if (!data.neutralFlag.equals(StringTableB.decode(encodedData, 3221, 1, 1298)))
            builder.setNeutralButton(data.neutralLabel, this);

        // create comes before the window tweaks below because getWindow and
        // setCanceledOnTouchOutside act on the built Dialog, not the Builder.
        final AlertDialog dialog = builder.create();

        // Outside touches still cancel the dialog unless this flag matches exactly; any other
        // value keeps the platform default.
        if (data.cancelOnTouchOutside.equals(ShortDecoderOne.decode(encodedData, 3222, 1, 1152)))
            dialog.setCanceledOnTouchOutside(false);

        // A dim amount of 0 leaves the background undarkened. This runs only when the flag matches
        // the one-entry string, and it must happen before show.
        if (data.dimBackground.equals(StringDecoder.decode(encodedData, 3223, 1, 3167)))
            dialog.getWindow().setDimAmount(0f);

        // show must run before the reflection and colour code below. AlertDialog creates its
        // buttons and fills its title and message views only once shown, so getButton would return
        // null before this point.
        dialog.show();

        // When the flag matches, the dialog can no longer be dismissed with the back key. The
        // field is changed on the Dialog superclass by reflection instead of calling
        // setCancelable, and an onClick branch can set it back to true later. A missing field or
        // denied access is reported through publishProgress and leaves the dialog as it is.
        if (data.cancelable.equals(StringDecoder.decode(encodedData, 3224, 1, 2956))) {
            // リフレクションでダイアログのフィールドを書き換える
            try {
                // getSuperclass of an AlertDialog's class points at the class that declares the
                // field. getDeclaredField does not search further up, so this depends on the exact
                // class hierarchy.
                final Field fieldCancelable = dialog.getClass().getSuperclass()
                        .getDeclaredField(ShortDecoderOne.decode(encodedData, 3225, 8, 2919));

                // 変数のアクセスレベルをpublicに変更する
                // これによりprivateやprotectedである変数にもアクセスできるようになる。
                fieldCancelable.setAccessible(true);

                // フィールドの値を書き換える
                fieldCancelable.set(dialog, false);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }

        // タイトルとメッセージの文字色を設定
        try {
            // Colours the title and message by reaching into AlertDialog's private controller
            // field, then into that object's two view fields, all named by table strings. If any
            // name is missing on the running platform, the exception skips the rest of this block
            // and is reported; the dialog is shown uncoloured.
            Field fieldMAlert = AlertDialog.class.getDeclaredField(ShortDecoderOne.decode(encodedData, 3233, 6, 1736));
            fieldMAlert.setAccessible(true);
            final Object mAlert = fieldMAlert.get(dialog);

            // The title view can be null when the dialog has no title view set up, hence the null
            // check before colouring.
            Field fieldMTitleView = mAlert.getClass().getDeclaredField(StringDecoder.decode(encodedData, 3239, 10, 915));
            fieldMTitleView.setAccessible(true);
            // Color.parseColor throws IllegalArgumentException on an empty or malformed colour.
            // That exits this try block, so a bad title colour also stops the message colour from
            // being applied.
            final TextView mTitleView = (TextView) fieldMTitleView.get(mAlert);
            if (mTitleView != null) {
                mTitleView.setTextColor(Color.parseColor(data.titleColor));
            }

            // Same lookup for the message view. It runs on the controller object from the previous
            // step, so it depends on that step succeeding.
            Field fieldMMessageView =
                    mAlert.getClass().getDeclaredField(ShortDecoderOne.decode(encodedData, 3249, 12, 2708));
            fieldMMessageView.setAccessible(true);
            final TextView mMessageView = (TextView) fieldMMessageView.get(mAlert);
            if (mMessageView != null) {
                mMessageView.setTextColor(Color.parseColor(data.messageColor));
            }
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        // ボタンの文字色を設定
        try {
            // Each button gets its own try block so one failure does not stop the others. A hidden
            // button makes getButton return null, and the resulting NullPointerException is
            // reported and ignored. An invalid colour string likewise leaves that button's default
            // colour.
            final Button positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(Color.parseColor(data.positiveColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        // Same as the positive button: a missing button or an unparsable colour is reported and
        // skipped.
        try {
            final Button negativeButton = dialog.getButton(Dialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(Color.parseColor(data.negativeColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        // Same pattern for the neutral button; it is the last step of onPostExecute.
        try {
            final Button neutralButton = dialog.getButton(Dialog.BUTTON_NEUTRAL);
            neutralButton.setTextColor(Color.parseColor(data.neutralColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
    }

    /**
     * デバッグ時は例外のスタックトレースをダイアログで表示する
     *
     * @param values
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        // Receives what publishProgress sent, always a one-element Exception array in this class,
        // and runs on the UI thread.
        final Exception[] exceptions = (Exception[]) values;
        super.onProgressUpdate(exceptions);

        // Only the first element is examined; publishProgress is only ever called here with a
        // single exception.
        final Exception thr = exceptions[0];

        // Log.getStackTraceString returns "" for a null throwable, and the isEmpty check below
        // relies on that.
        final String stackTrace = Log.getStackTraceString(thr);

        // Outside debug mode, every reported error is dropped without any visible effect.
        if (NoticeTask.debug) {
            // The error dialog shows the full stack trace with two buttons. The positive one hands
            // this task and the trace to ErrorCopyListener; the negative one has no listener and
            // just closes the dialog. Building it requires NoticeTask.activity to still be usable.
            if ((exceptions != null) && (thr != null) && !stackTrace.isEmpty())
                new AlertDialog.Builder(NoticeTask.activity).setTitle(decrypt(StringDecoder.decode(encodedData, 3357, 24, 447))).setMessage(stackTrace).setPositiveButton(StringTableB.decode(encodedData, 3381, 2, 601), new ErrorCopyListener(this, stackTrace)).setNegativeButton(StringTableB.decode(encodedData, 3383, 2, 388), null).create().show();
        }
    }

    /**
     * 取得データから指定した項目の値を取り出す
     *
     * @param info 項目名
     * @return 項目の値、取り出せない場合は空文字列
     */
    private final String extractValue(final String info) {
        // Returns "" unless both markers are found. Blank or null item names skip the search
        // entirely, and any exception is reported and also yields "".
        String value = "";
        try {
            // info comes from decrypt, which returns its input unchanged on failure. A key that
            // fails to decrypt is therefore searched for in its encrypted form and will normally
            // not match.
            if ((info != null) && !info.trim().isEmpty()) {
                // The opening marker is info placed between two one-entry table strings.
                final String startString = new StringBuilder(StringTableB.decode(encodedData, 2107, 1, 1936)).append(info).append(StringDecoder.decode(encodedData, 2108, 1, 901)).toString();
                // The closing marker is info placed between a two-entry table string and a
                // one-entry one, so it differs from the opening marker only in its prefix.
                final String endString = new StringBuilder(StringTableB.decode(encodedData, 2109, 2, 2017)).append(info).append(ShortDecoderTwo.decode(encodedData, 2111, 1, 2706)).toString();

                // Reads the static rawContent set by loadNoticeData. extractValue must therefore
                // run after that assignment and before another task overwrites it.
                final String content = NoticeData.rawContent;
                // The value runs from just after the first opening marker to the first closing
                // marker. A missing closing marker gives indexOf -1, substring throws, and the
                // catch returns "". An item whose closing marker appears before its opening marker
                // also throws and gives "".
                value = content.substring(content.indexOf(startString) + startString.length(), NoticeData.rawContent.indexOf(endString));
            }
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }

        // Empty when the item could not be found, never null, so callers can call equals,
        // startsWith and trim on it directly.
        return value;
    }

    /**
     * 暗号化された文字列を復号する
     *
     * @param text
     * @return 復号した文字列、失敗した場合は元の文字列
     */
    private static String decrypt(final String text) {
        // Derives the key and IV again on every call, from table strings, so the cost of key
        // derivation is paid for each item read.
        String decrypted = null;
        try {
            // The password and salt are table strings. The salt is turned into bytes with a
            // charset whose name is also a table string.
            final String password = ShortDecoderTwo.decode(encodedData, 2046, 4, 467);
            final String salt = ShortDecoderOne.decode(encodedData, 2050, 8, 1992);
            // PBEKeySpec with 5 iterations and a 256-bit key length. The key factory algorithm
            // named on the next line must accept these values, or generateSecret throws and the
            // input is returned unchanged.
            final PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StringTableB.decode(encodedData, 2058, 5, 1279)), 5, 256);

            // The derived key bytes are wrapped as a SecretKeySpec for the algorithm named by a
            // three-entry table string.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance(ShortDecoderOne.decode(encodedData, 2028, 18, 475)).generateSecret(keySpec).getEncoded(), StringTableB.decode(encodedData, 2063, 3, 2763));
            // The cipher transformation is a twenty-entry table string, and it must agree with the
            // key type and the 16-byte IV used below.
            final Cipher cipher = Cipher.getInstance(ShortDecoderOne.decode(encodedData, 2066, 20, 1131));
            // The IV is the bytes of a sixteen-entry table string in the named charset. A
            // single-byte charset gives the 16-byte IV a block cipher needs; a byte count that
            // does not match makes init throw.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ShortDecoderTwo.decode(encodedData, 2086, 16, 1143).getBytes(StringTableB.decode(encodedData, 2102, 5, 2626))));
            // The input is Base64-decoded before decryption. Invalid Base64, a wrong key or bad
            // padding throws here. The plaintext bytes are turned into a String with the platform
            // default charset.
            decrypted = new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)));
        } catch (Exception e) {
            //ignore
        }

        // On any failure decrypt returns its argument unchanged. This lets callers pass plain
        // strings too, but also hides decryption errors completely.
        return (decrypted != null) ? decrypted : text;
    }

    /**
     * 指定URLから取得した内容を復号して返す
     *
     * @param location
     * @return 復号した内容、取得できなかった場合は空文字列
     */
    private static String fetchContent(final String location) throws Exception {
        // A malformed location makes new URL throw MalformedURLException, which reaches
        // loadNoticeData's catch and is reported there.
        final URL url = new URL(location);//取得するURLを格納したURLオブジェクト

        // The cast assumes an HTTP or HTTPS URL. Any other scheme yields a different connection
        // type and a ClassCastException.
        final HttpURLConnection huc = (HttpURLConnection) url.openConnection();
        try {
            // The request method name is a three-entry table string.
            huc.setRequestMethod(StringTableB.decode(encodedData, 2112, 3, 1803));
            huc.setUseCaches(false);
            // Both timeouts are 20000 ms, so a stalled server can hold the worker thread for about
            // 20 s while connecting and again for each read that waits.
            huc.setReadTimeout(20000);
            huc.setConnectTimeout(20000);
            // Redirects are not followed. A 3xx response therefore fails the 200 check below and
            // yields "", which loadNoticeData reports as empty content.
            huc.setInstanceFollowRedirects(false);
            // Adds one request header; both its name (ten entries) and its value (145 entries) are
            // table strings.
            huc.setRequestProperty(ShortDecoderTwo.decode(encodedData, 2115, 10, 1673), ShortDecoderTwo.decode(encodedData, 2125, 145, 3041));

            String content = "";
            // Only status 200 is read. Any other code, including other 2xx codes, returns "".
            // getResponseCode is also where connection and timeout errors are thrown.
            if (200 == huc.getResponseCode()) {
                InputStream is = huc.getInputStream();//受信した文字列を格納したInputStream
                // try-with-resources closes the reader, and with it the input stream, even if
                // decryption below throws. The charset name is a five-entry table string.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, ShortDecoderTwo.decode(encodedData, 2270, 5, 2336)))) {
                    String line;
                    StringBuffer stringBuffer = new StringBuffer();

                    // readLine strips line terminators, so the lines are joined with no separator.
                    // A body split across lines is decrypted as one continuous string.
                    while ((line = reader.readLine()) != null)
                        stringBuffer.append(line);

                    // The joined body is passed to AES.getContent, and that result to
                    // AES.decryptData. Whatever decryptData returns becomes the content that
                    // loadNoticeData checks for its markers.
                    content = AES.decryptData(AES.getContent(stringBuffer.toString()));
                }
            }

            // Either the decrypted body or "" for a non-200 status. Exceptions propagate to the
            // caller after the finally block.
            return content;
        } finally {
            // disconnect runs on every path, including exceptions from getResponseCode or
            // decryption.
            huc.disconnect();
        }
    }

    /**
     * アラートダイアログのいずれかのボタンが押下されたときに呼び出される
     *
     * @param dialog
     * @param which
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The three link strings are read from static NoticeData fields, which the most recently
        // parsed notice filled. They are trimmed first, so leading spaces do not break the prefix
        // checks.
        String positiveLink = NoticeData.positiveLink.trim();
        String negativeLink = NoticeData.negativeLink.trim();
        String neutralLink = NoticeData.neutralLink.trim();

        // Each button case has the same layout. Link prefixes are tested in order and the first
        // match wins: restore cancelable, end the app, save the notice ID, open a URI, show a
        // toast, or hand the link to launchLink. A link matching none of them does nothing beyond
        // the platform's usual dismissal.
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                // Prefix one sets the Dialog cancelable field back to true by reflection, undoing
                // the lock onPostExecute may have applied.
                if (neutralLink.startsWith(decrypt(ShortDecoderTwo.decode(encodedData, 2887, 24, 2501)))) {
                    try {
                        final Field fieldCancelable = dialog.getClass().getSuperclass()
                                .getDeclaredField(StringTableB.decode(encodedData, 2911, 8, 981));

                        fieldCancelable.setAccessible(true);
                        fieldCancelable.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralLink.startsWith(decrypt(StringDecoder.decode(encodedData, 2919, 24, 335)))) {
                    // Prefix two ends the app. It finishes the stored activity and then kills its
                    // own process.
                    try {
                        // finish is called first so the activity gets its normal teardown request
                        // before killProcess stops the process.
                        NoticeTask.activity.finish();
                        // killProcess on the app's own PID ends the process. Any exception is
                        // shown as a long toast instead.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralLink.startsWith(decrypt(ShortDecoderOne.decode(encodedData, 2943, 24, 2657)))) {
                    // Prefix three saves the notice ID under a nine-entry preference key and
                    // re-enables cancelling. It can also show a toast with text taken from the
                    // link.
                    try {
                        // If a second encrypted marker occurs in the link, the toast shows
                        // everything from two characters past that marker's position to the end of
                        // the link.
                        if (neutralLink.contains(decrypt(ShortDecoderOne.decode(encodedData, 2967, 24, 717))))
                            Toast.makeText(NoticeTask.activity, neutralLink.substring(neutralLink.indexOf(decrypt(StringDecoder.decode(encodedData, 2991, 24, 2129))) + 2), Toast.LENGTH_LONG).show();

                        // apply writes asynchronously. The saved ID is what loadNoticeData's read
                        // can later compare with noticeId to hide this notice.
                        NoticeTask.preferences.edit().putString(ShortDecoderOne.decode(encodedData, 3015, 9, 2249), NoticeData.noticeId).apply();

                        // Same reflective field change as the first branch, run after the ID has
                        // been saved.
                        final Field fieldCancelable = dialog.getClass().getSuperclass()
                                .getDeclaredField(ShortDecoderTwo.decode(encodedData, 3024, 8, 3208));

                        fieldCancelable.setAccessible(true);
                        fieldCancelable.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralLink.startsWith(decrypt(ShortDecoderOne.decode(encodedData, 3032, 24, 694)))) {
                    // Prefix four opens a URI. An optional toast segment is cut off first, then
                    // the URI is taken from what is left.
                    try {
                        // When the toast marker is present, the text after it is shown, and the
                        // link is cut just before the marker so only the part ahead of it is
                        // parsed.
                        if (neutralLink.contains(decrypt(StringDecoder.decode(encodedData, 3056, 24, 3058)))) {
                            Toast.makeText(NoticeTask.activity, neutralLink.substring(neutralLink.indexOf(decrypt(ShortDecoderTwo.decode(encodedData, 3080, 24, 3172))) + 2), Toast.LENGTH_LONG).show();
                            neutralLink = neutralLink.substring(0, neutralLink.indexOf(decrypt(ShortDecoderOne.decode(encodedData, 3104, 24, 820))));
                        }

                        // If the link lacks a five-entry table string, the URI is the link without
                        // its first two characters. Otherwise it is the text between the end of
                        // the last two-entry marker and the last four-entry marker. If either
                        // marker is missing in that second case, substring throws and the
                        // exception text is shown as a toast.
                        final Uri parsedUri =
                                Uri.parse(!neutralLink.contains(StringTableB.decode(encodedData, 3128, 5, 1770)) ? neutralLink.substring(2) : neutralLink.substring(neutralLink.lastIndexOf(StringTableB.decode(encodedData, 3159, 2, 2658)) + 2, neutralLink.lastIndexOf(StringDecoder.decode(encodedData, 3161, 4, 1574))));
                        // The Intent action is a 26-entry table string. An
                        // ActivityNotFoundException for an unhandled URI is shown as a toast by
                        // the catch below.
                        final Intent intent = new Intent(StringTableB.decode(encodedData, 3133, 26, 1910), parsedUri);
                        NoticeTask.activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralLink.startsWith(decrypt(StringTableB.decode(encodedData, 3165, 24, 2008)))) {
                    // Prefix five shows the link as a long toast, without its first two
                    // characters.
                    try {
                        Toast.makeText(NoticeTask.activity, neutralLink.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralLink.startsWith(StringDecoder.decode(encodedData, 3189, 2, 2739)) || neutralLink.startsWith(StringDecoder.decode(encodedData, 3191, 2, 1284))) {
                    // A link starting with either of two short table prefixes is passed to
                    // launchLink, which picks a URI template from markers inside the link.
                    launchLink(neutralLink);
                }
                // The dialog itself is not dismissed here. Whether it closes depends on the
                // platform's default handling of AlertDialog button clicks.
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                // The negative button follows the same prefix order and actions as the neutral
                // one, but every string comes from other offsets in encodedData.
                if (negativeLink.startsWith(decrypt(StringDecoder.decode(encodedData, 2581, 24, 2492)))) {
                    try {
                        final Field fieldCancelable = dialog.getClass().getSuperclass()
                                .getDeclaredField(ShortDecoderOne.decode(encodedData, 2605, 8, 2795));
                        fieldCancelable.setAccessible(true);
                        fieldCancelable.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeLink.startsWith(decrypt(StringDecoder.decode(encodedData, 2613, 24, 1679)))) {
                    try {
                        NoticeTask.activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeLink.startsWith(decrypt(StringDecoder.decode(encodedData, 2637, 24, 2175)))) {
                    try {
                        if (negativeLink.contains(decrypt(StringDecoder.decode(encodedData, 2661, 24, 647))))
                            Toast.makeText(NoticeTask.activity,
                                    negativeLink.substring(
                                            negativeLink.indexOf(decrypt(ShortDecoderTwo.decode(encodedData, 2685, 24, 1244))) + 2), Toast.LENGTH_LONG).show();
                        // Saves noticeId under a nine-entry table key with apply, then restores
                        // cancelling the same way as the neutral branch.
                        NoticeTask.preferences.edit().putString(ShortDecoderOne.decode(encodedData, 2709, 9, 1957), NoticeData.noticeId).apply();

                        final Field fieldCancelable = dialog.getClass().getSuperclass()
                                .getDeclaredField(ShortDecoderOne.decode(encodedData, 2718, 8, 2573));
                        fieldCancelable.setAccessible(true);
                        fieldCancelable.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeLink.startsWith(decrypt(StringTableB.decode(encodedData, 2726, 24, 1002)))) {
                    try {
                        if (negativeLink.contains(decrypt(StringDecoder.decode(encodedData, 2750, 24, 3193)))) {
                            Toast.makeText(NoticeTask.activity,
                                    negativeLink.substring(
                                            negativeLink.indexOf(decrypt(ShortDecoderTwo.decode(encodedData, 2774, 24, 1150))) + 2), Toast.LENGTH_LONG).show();
                            negativeLink = negativeLink.substring(0, negativeLink.indexOf(decrypt(ShortDecoderOne.decode(encodedData, 2798, 24, 1266))));
                        }

                        // Same URI choice as the neutral branch. Without the five-entry string,
                        // the link minus two characters is used; with it, the text between the
                        // last two-entry and last four-entry markers.
                        final Uri parsedUri =
                                Uri.parse(!negativeLink.contains(StringTableB.decode(encodedData, 2822, 5, 1307)) ? negativeLink.substring(2) : negativeLink.substring(negativeLink.lastIndexOf(StringDecoder.decode(encodedData, 2853, 2, 2417)) + 2, negativeLink.lastIndexOf(ShortDecoderTwo.decode(encodedData, 2855, 4, 1153))));
                        final Intent intent = new Intent(StringDecoder.decode(encodedData, 2827, 26, 2624), parsedUri);
                        NoticeTask.activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeLink.startsWith(decrypt(StringDecoder.decode(encodedData, 2859, 24, 3124)))) {
                    try {
                        Toast.makeText(NoticeTask.activity, negativeLink.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeLink.startsWith(ShortDecoderTwo.decode(encodedData, 2883, 2, 1532)) || negativeLink.startsWith(StringDecoder.decode(encodedData, 2885, 2, 2921))) {
                    // Hands the negative link to launchLink when it starts with either of the two
                    // short prefixes.
                    launchLink(negativeLink);
                }
                break;

            case DialogInterface.BUTTON_POSITIVE:
                // The positive button repeats the same prefix order and actions once more, with
                // its own table offsets.
                if (positiveLink.startsWith(decrypt(StringTableB.decode(encodedData, 2275, 24, 1951)))) {
                    try {
                        final Field fieldCancelable = dialog.getClass().getSuperclass()
                                .getDeclaredField(StringDecoder.decode(encodedData, 2299, 8, 1676));
                        fieldCancelable.setAccessible(true);
                        fieldCancelable.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveLink.startsWith(decrypt(StringTableB.decode(encodedData, 2307, 24, 662)))) {
                    try {
                        NoticeTask.activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveLink.startsWith(decrypt(ShortDecoderTwo.decode(encodedData, 2331, 24, 907)))) {
                    try {
                        if (positiveLink.contains(decrypt(StringDecoder.decode(encodedData, 2355, 24, 725))))
                            Toast.makeText(NoticeTask.activity,
                                    positiveLink.substring(
                                            positiveLink.indexOf(decrypt(StringTableB.decode(encodedData, 2379, 24, 1963))) + 2), Toast.LENGTH_LONG).show();
                        // Stores noticeId with apply, under the nine-entry key at offset 2403,
                        // before re-enabling cancel.
                        NoticeTask.preferences.edit().putString(StringTableB.decode(encodedData, 2403, 9, 2172), NoticeData.noticeId).apply();

                        final Field fieldCancelable = dialog.getClass().getSuperclass()
                                .getDeclaredField(ShortDecoderOne.decode(encodedData, 2412, 8, 1096));
                        fieldCancelable.setAccessible(true);
                        fieldCancelable.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveLink.startsWith(decrypt(StringTableB.decode(encodedData, 2420, 24, 2029)))) {
                    try {
                        if (positiveLink.contains(decrypt(StringTableB.decode(encodedData, 2444, 24, 819)))) {
                            Toast.makeText(NoticeTask.activity,
                                    positiveLink.substring(
                                            positiveLink.indexOf(decrypt(StringTableB.decode(encodedData, 2468, 24, 2779))) + 2), Toast.LENGTH_LONG).show();
                            positiveLink = positiveLink.substring(0, positiveLink.indexOf(decrypt(ShortDecoderTwo.decode(encodedData, 2492, 24, 2936))));
                        }

                        // Same two-way URI choice as the other buttons, with its own marker
                        // strings.
                        final Uri parsedUri =
                                Uri.parse(!positiveLink.contains(StringTableB.decode(encodedData, 2516, 5, 1331)) ? positiveLink.substring(2) : positiveLink.substring(positiveLink.lastIndexOf(ShortDecoderTwo.decode(encodedData, 2547, 2, 1641)) + 2, positiveLink.lastIndexOf(ShortDecoderOne.decode(encodedData, 2549, 4, 528))));
                        final Intent intent = new Intent(ShortDecoderOne.decode(encodedData, 2521, 26, 2255), parsedUri);
                        NoticeTask.activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveLink.startsWith(decrypt(ShortDecoderTwo.decode(encodedData, 2553, 24, 921)))) {
                    try {
                        Toast.makeText(NoticeTask.activity, positiveLink.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveLink.startsWith(ShortDecoderOne.decode(encodedData, 2577, 2, 2773)) || positiveLink.startsWith(ShortDecoderTwo.decode(encodedData, 2579, 2, 1810))) {
                    // Last positive case; links that match no prefix are left alone.
                    launchLink(positiveLink);
                }
                break;
        }
    }

    /**
     * リンク文字列の種類に応じたURIでアクティビティを起動する
     *
     * @param link
     */
    private final void launchLink(final String link) {
        // parsingData starts as the whole link and is cut short only when a toast marker is found.
        // The three link kinds are tested in order and the first contained marker wins; a link
        // matching none does nothing.
        String parsingData = link;

        // First link kind, chosen when the link contains this decrypted marker.
        if (link.contains(decrypt(ShortDecoderOne.decode(encodedData, 1307, 24, 852)))) {
            try {
                if (link.contains(decrypt(StringDecoder.decode(encodedData, 1331, 24, 1017)))) {
                    Toast.makeText(NoticeTask.activity,
                            link.substring(link.indexOf(decrypt(StringDecoder.decode(encodedData, 1355, 24, 2599))) + 2), Toast.LENGTH_LONG).show();
                    // Keeps only the part before the toast marker, so the toast text does not end
                    // up in the URI.
                    parsingData = link.substring(0, link.indexOf(decrypt(ShortDecoderTwo.decode(encodedData, 1379, 24, 1360))));
                }

                // The URI is a 76-entry table prefix followed by the link without its first four
                // characters. A link shorter than four characters makes substring throw, and the
                // exception text is shown as a toast.
                final Uri parsedUri = Uri.parse(StringTableB.decode(encodedData, 1403, 76, 991) + parsingData.substring(4));
                final Intent intent = new Intent(ShortDecoderTwo.decode(encodedData, 1479, 26, 1609), parsedUri);
                NoticeTask.activity.startActivity(intent);
            } catch (Exception e) {
                // A missing handler app gets a short toast with a decrypted message; any other
                // error shows the exception text for longer.
                if (e instanceof ActivityNotFoundException)
                    Toast.makeText(NoticeTask.activity, decrypt(ShortDecoderTwo.decode(encodedData, 1505, 44, 3140)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        } else if (link.contains(decrypt(StringDecoder.decode(encodedData, 1549, 24, 2355)))) {
            // Second link kind. The toast split works the same way as in the first kind, with its
            // own markers.
            try {
                if (link.contains(decrypt(StringTableB.decode(encodedData, 1573, 24, 554)))) {
                    Toast.makeText(NoticeTask.activity, link.substring(link.indexOf(decrypt(StringTableB.decode(encodedData, 1597, 24, 3045))) + 2), Toast.LENGTH_LONG).show();
                    parsingData = link.substring(0, link.indexOf(decrypt(ShortDecoderOne.decode(encodedData, 1621, 24, 2615))));
                }

                // Here the URI wraps the link minus its first three characters between a 59-entry
                // prefix and a 30-entry suffix.
                final Uri parsedUri = Uri.parse(StringDecoder.decode(encodedData, 1645, 59, 1276) + parsingData.substring(3) + ShortDecoderTwo.decode(encodedData, 1704, 30, 2222));
                final Intent intent = new Intent(StringTableB.decode(encodedData, 1734, 26, 2710), parsedUri);
                NoticeTask.activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException)
                    Toast.makeText(NoticeTask.activity, decrypt(ShortDecoderOne.decode(encodedData, 1760, 44, 2679)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        } else if (link.contains(decrypt(StringTableB.decode(encodedData, 1804, 24, 389)))) {
            // Third link kind, with the same optional toast split.
            try {
                if (link.contains(decrypt(ShortDecoderOne.decode(encodedData, 1828, 24, 1514)))) {
                    Toast.makeText(NoticeTask.activity, link.substring(link.indexOf(decrypt(StringDecoder.decode(encodedData, 1852, 24, 2797))) + 2), Toast.LENGTH_LONG).show();
                    parsingData = link.substring(0, link.indexOf(decrypt(StringTableB.decode(encodedData, 1876, 24, 1985))));
                }

                // The URI wraps the link minus its first four characters between a 35-entry prefix
                // and a 23-entry suffix, and uses the Intent action built on the next line.
                final Uri parsedUri = Uri.parse(StringTableB.decode(encodedData, 1900, 35, 600) + parsingData.substring(4) + ShortDecoderOne.decode(encodedData, 1935, 23, 1816));
                final Intent intent = new Intent(ShortDecoderOne.decode(encodedData, 1958, 26, 3015), parsedUri);
                NoticeTask.activity.startActivity(intent);
            } catch (Exception e) {
                // Same error handling as the other two kinds: a short decrypted message for a
                // missing handler, the exception text otherwise.
                if (e instanceof ActivityNotFoundException)
                    Toast.makeText(NoticeTask.activity, decrypt(StringDecoder.decode(encodedData, 1984, 44, 1535)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(NoticeTask.activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * @return 最後にshow()またはshowAlways()へ渡されたアクティビティ
     */
    public static Activity getActivity() {
        // Returns the activity stored by the last show or showAlways call, or null if neither has
        // run. This is the same field the dialogs, toasts and intents in this class use.
        return activity;
    }
}
