/*
 * Fetches a remote notice definition, unpacks its fields and shows them as an AlertDialog whose
 * buttons run configurable actions. show or showAlways stores the activity and its default
 * preferences in static fields, rewrites the URL and starts the task. doInBackground downloads the
 * page through download, slices out a section into NoticeData.content and fills a NoticeData
 * through extract and decrypt. Failures at any stage go to publishProgress, so onProgressUpdate
 * can show a stack-trace dialog when debug is set. onPostExecute builds and styles the dialog, and
 * onClick, the listener for all three buttons, reads the static NoticeData actions to decide what
 * each press does.
 */
package jp.weltator;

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

import jp.soltarix.ShortDecoderOne;
import jp.soltarix.ShortDecoderThree;
import jp.soltarix.ShortDecoderTwo;
import jp.syrevio.StringDecoder;
import jp.galtenor.ErrorCopyListener;

/**
 * Serves as both the background job and the listener of the dialog it builds, so the object that
 * parsed a notice also receives its button presses. Because the raw AsyncTask type is used, every
 * callback casts its own parameters and results by hand: String[] for input, Exception[] for
 * progress and NoticeData for the result.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

    /**
     * Holds the encoded text for every literal in the class. Each call site passes a decoder an
     * offset, a length and a key number and gets one string back, so entries are addressed purely
     * by position. Inserting or removing a value here shifts every later slice and breaks all the
     * calls that follow it.
     */
    private static final short encodedStrings[] = {
            1306, 2071, 2063, 2068, 1827, 1826, 1840, 1883, 1870, 2386, 2387, 2369, 2346,
            2367, 1580, 1580, 1576, 643, 686, 1182, 1169, 1179, 1165, 1168, 1174, 1179, 1233, 1168, 1164, 1233, 1214,
            1164, 1158, 1169, 1180, 1195, 1182, 1164, 1172, 734, 755, 751, 751, 747, 2358, 2346, 2346, 2350, 669, 668,
            654, 741, 752, 3085, 3084, 3102, 3189, 3168, 1685, 1685, 1681, 2880, 2925, 569, 566, 572, 554, 567, 561,
            572, 630, 567, 555, 630, 537, 555, 545, 566, 571, 524, 569, 555, 563, 758, 731, 711, 711, 707, 2180, 2200,
            2200, 2204, 3030, 3030, 3026, 2238, 2232, 2213, 2205, 2218, 2177, 2270, 2189, 2184, 2186, 2263, 2229, 2210,
            2204, 2232, 2199, 2185, 2265, 2265, 2180, 2189, 2204, 2263, 2211, 2183, 2206, 2208, 2222, 2236, 2210, 2187,
            2240, 2205, 2186, 2234, 2244, 2181, 2244, 2208, 2217, 2218, 2212, 2222, 2258, 906, 924, 933, 970, 945, 906,
            919, 932, 921, 955, 913, 939, 914, 933, 916, 925, 966, 939, 944, 970, 906, 957, 925, 961, 963, 922, 951,
            956, 903, 934, 950, 907, 905, 964, 954, 922, 956, 955, 988, 925, 919, 919, 906, 903, 944, 914, 925, 935,
            937, 929, 952, 932, 959, 955, 896, 914, 950, 959, 927, 914, 914, 944, 963, 939, 2367, 2312, 2355, 2352,
            2365, 2321, 2328, 2326, 2313, 2323, 2344, 2335, 2321, 2367, 2359, 2366, 2304, 2325, 2320, 2410, 2351, 2408,
            2350, 2313, 2321, 2315, 2339, 2401, 2327, 2366, 2327, 2344, 2332, 2316, 2359, 2332, 2319, 2327, 2408, 2317,
            2353, 2358, 2409, 2404, 2940, 2911, 2898, 2859, 2889, 2932, 2940, 2903, 2863, 2900, 2919, 2899, 2896, 2933,
            2940, 2886, 2930, 2932, 2909, 2863, 2935, 2932, 2936, 2898, 2901, 2865, 2904, 2907, 2892, 2916, 2884, 2854,
            2916, 2886, 2933, 2916, 2906, 2903, 2921, 2899, 2938, 2892, 2858, 2851, 656, 670, 648, 675, 651, 669, 755,
            645, 675, 767, 753, 744, 686, 767, 643, 669, 756, 652, 766, 659, 656, 752, 701, 670, 654, 688, 756, 689,
            757, 685, 748, 759, 758, 681, 673, 644, 663, 656, 676, 663, 642, 682, 677, 744, 658, 678, 701, 641, 649,
            644, 659, 662, 694, 690, 756, 744, 689, 744, 674, 682, 691, 756, 767, 689, 2493, 2442, 2481, 2482, 2495,
            2451, 2458, 2452, 2443, 2449, 2474, 2461, 2451, 2493, 2485, 2492, 2434, 2455, 2450, 2536, 2477, 2538, 2476,
            2443, 2451, 2441, 2465, 2531, 2453, 2492, 2453, 2474, 2462, 2446, 2485, 2462, 2445, 2453, 2538, 2447, 2483,
            2484, 2539, 2534, 2156, 2127, 2114, 2107, 2137, 2148, 2156, 2119, 2111, 2116, 2167, 2115, 2112, 2149, 2156,
            2134, 2146, 2148, 2125, 2111, 2151, 2148, 2152, 2114, 2117, 2081, 2120, 2123, 2140, 2164, 2132, 2102, 2164,
            2134, 2149, 2164, 2122, 2119, 2169, 2115, 2154, 2140, 2106, 2099, 30788, 30798, 1211, -27178, 31733, 19094,
            24343, 25071, 2697, 2807, 2470, 3122, 3192, 3168, 3119, 1955, 1507, 1442, 1457, 1534, 2826, 3200, 3294,
            3278, 3228, 3228, 3219, 3202, 2458, 2500, 2516, 2456, 1967, 1926, 1987, 1987, 1984, 1968, 1111, 1535, 1459,
            1533, 1535, 1441, 1457, 1533, 1535, 1516, 1459, 1533, 728, 660, 730, 728, 715, 660, 730, 394, 409, 466, 479,
            448, 392, 394, 466, 479, 448, 392, 2797, 2739, 2723, 2799, 3242, 3257, 3302, 3240, 3242, 3302, 3240, 1090,
            1052, 1036, 1088, 1256, 1269, 1164, 1237, 1272, 1159, 1265, 1226, 1254, 1279, 1241, 1271, 1244, 1164, 1163,
            1220, 1163, 1276, 1232, 1255, 1238, 1263, 1155, 1155, 2292, 2286, 2275, 2295, 2224, 2258, 2291, 2248, 2223,
            2258, 2270, 2220, 2294, 2254, 2266, 2281, 2270, 2283, 2257, 2249, 2263, 2300, 2214, 2214, 2782, 2734, 2726,
            2717, 2724, 2759, 2759, 2708, 2741, 2716, 2690, 2690, 2776, 2696, 2691, 2721, 2781, 2746, 2777, 2689, 2702,
            2749, 2769, 2769, 2398, 2387, 2395, 2390, 2389, 2397, 2412, 2399, 2376, 2648, 2607, 2611, 2661, 2667, 2665,
            2645, 2614, 2678, 2680, 2678, 2625, 2613, 2642, 2677, 2613, 2681, 2631, 2612, 2674, 2664, 2663, 2621, 2621,
            701, 674, 654, 644, 761, 675, 643, 760, 767, 648, 670, 764, 702, 702, 680, 700, 670, 673, 640, 762, 666,
            762, 702, 647, 675, 698, 688, 760, 646, 643, 645, 659, 654, 673, 676, 672, 687, 643, 742, 672, 654, 642,
            644, 756, 782, 816, 865, 865, 800, 814, 781, 797, 865, 780, 797, 806, 780, 803, 883, 890, 815, 793, 894,
            794, 812, 795, 887, 887, 385, 509, 408, 451, 463, 459, 412, 488, 466, 449, 467, 461, 506, 504, 415, 483,
            457, 454, 480, 385, 472, 506, 504, 510, 454, 449, 412, 509, 464, 456, 403, 492, 510, 489, 453, 389, 506,
            509, 462, 389, 455, 504, 499, 407, 1483, 1430, 1481, 1485, 1482, 1456, 1419, 1451, 1468, 1415, 1421, 1424,
            1455, 1432, 1439, 1428, 1466, 1435, 1428, 1452, 1439, 1417, 1475, 1475, 2990, 2975, 3037, 2948, 2979, 2988,
            3036, 2968, 2986, 3003, 3008, 2988, 3002, 2974, 2946, 2950, 3005, 2950, 2948, 2990, 3030, 2952, 3026, 3026,
            3112, 3118, 3097, 3100, 3161, 3112, 3080, 3078, 3118, 3095, 3086, 3074, 3162, 3078, 3167, 3157, 3156, 3128,
            3134, 3111, 3165, 3116, 3152, 3152, 1822, 1818, 1895, 1914, 1837, 1804, 1917, 1810, 1895, 1817, 1808, 1798,
            1850, 1905, 1829, 1904, 1912, 1853, 1810, 1804, 1842, 1839, 1909, 1909, 1789, 1730, 1739, 1755, 1742, 1770,
            1760, 1763, 1735, 1667, 1778, 1756, 1690, 1773, 1760, 1738, 1691, 1769, 1784, 1754, 1738, 1785, 1685, 1685,
            1256, 1152, 1168, 1196, 1200, 1195, 1161, 1210, 1258, 1183, 1186, 1259, 1256, 1175, 1261, 1202, 1167, 1197,
            1248, 1184, 1213, 1180, 1185, 1173, 1182, 1198, 1214, 1212, 1163, 1258, 1184, 1258, 1171, 1163, 1271, 1205,
            1193, 1177, 1256, 1171, 1261, 1161, 1215, 1253, 1576, 1634, 1570, 1653, 1622, 1629, 1659, 1611, 1571, 1647,
            1632, 1600, 1635, 1635, 1663, 1662, 1570, 1600, 1624, 1651, 1576, 1632, 1616, 1647, 1602, 1610, 1618, 1629,
            1655, 1613, 1580, 1610, 1578, 1622, 1583, 1656, 1589, 1653, 1653, 1635, 1648, 1661, 1649, 1575, 2741, 2696,
            2741, 2726, 2802, 2696, 2700, 2711, 2697, 2709, 2800, 2734, 2735, 2700, 2749, 2805, 2692, 2700, 2735, 2709,
            2751, 2796, 2692, 2725, 2710, 2721, 2707, 2815, 2694, 2704, 2707, 2742, 2691, 2801, 2803, 2703, 2717, 2721,
            2733, 2739, 2735, 2689, 2724, 2810, 1945, 1993, 1965, 1961, 1934, 1940, 1925, 1978, 1963, 1961, 1935, 1960,
            2000, 1992, 1927, 1929, 2004, 1942, 1937, 1938, 1969, 1966, 1986, 1986, 1655, 1625, 1537, 1565, 1606, 1547,
            1633, 1607, 1541, 1633, 1627, 1542, 1611, 1536, 1537, 1637, 1538, 1543, 1625, 1610, 1621, 1658, 1603, 1610,
            1607, 1606, 1643, 1539, 1651, 1658, 1542, 1603, 1626, 1625, 1610, 1608, 1634, 1661, 1651, 1627, 1653, 1537,
            1655, 1551, 2515, 2491, 2530, 2534, 2524, 2525, 2497, 2490, 2504, 2493, 2504, 2554, 2553, 2482, 2505, 2543,
            2528, 2499, 2534, 2501, 2515, 2513, 2538, 2514, 2504, 2513, 2533, 2498, 2495, 2482, 2522, 2535, 2540, 2515,
            2489, 2552, 2464, 2555, 2506, 2491, 2490, 2488, 2528, 2486, 1581, 1568, 1571, 1559, 1630, 1573, 1571, 1576,
            1581, 1549, 1623, 1565, 1581, 1538, 1619, 1551, 1612, 1547, 1559, 1537, 1621, 1581, 1619, 1623, 1558, 1577,
            1555, 1631, 1572, 1585, 1568, 1599, 1591, 1570, 1612, 1580, 1557, 1542, 1623, 1599, 1599, 1608, 1578, 1626,
            3033, 3024, 3016, 3023, 3055, 3042, 3043, 3026, 3032, 3020, 3027, 3011, 2965, 3008, 3067, 3051, 3057, 3026,
            3033, 2966, 3025, 3014, 2972, 2972, 1946, 1937, 1957, 1967, 1926, 1930, 2036, 1931, 1958, 2043, 1960, 1976,
            1970, 2038, 1940, 1962, 1958, 1941, 1937, 1942, 1979, 2034, 1939, 1932, 1923, 1961, 1929, 1947, 1926, 1920,
            1929, 1956, 1956, 2043, 2038, 1952, 1928, 1964, 1953, 1935, 1928, 1943, 1931, 2047, 3056, 3030, 3061, 3023,
            3054, 2959, 3060, 3036, 3017, 3047, 3026, 3047, 3056, 3019, 2965, 2964, 2966, 3053, 2962, 3045, 2966, 3016,
            2959, 2972, 3068, 3070, 3017, 3015, 3069, 3041, 3025, 3070, 3046, 3046, 3020, 3070, 3038, 3026, 3017, 3048,
            3049, 3062, 2972, 2969, 2697, 2721, 2749, 2814, 2735, 2716, 2810, 2713, 2738, 2784, 2788, 2721, 2716, 2802,
            2810, 2721, 2703, 2750, 2714, 2721, 2705, 2693, 2727, 2721, 2696, 2729, 2788, 2737, 2750, 2724, 2749, 2705,
            2725, 2730, 2723, 2812, 2694, 2803, 2715, 2809, 2788, 2784, 2718, 2806, 736, 733, 730, 728, 747, 730, 753,
            763, 707, 766, 730, 738, 742, 742, 697, 676, 732, 759, 732, 739, 765, 707, 687, 687, 1763, 1728, 1737, 1712,
            1741, 1786, 1739, 1712, 1715, 1715, 1748, 1764, 1734, 1776, 1776, 1775, 1745, 1781, 1713, 1746, 1764, 1765,
            1727, 1727, 1246, 1277, 1268, 1165, 1264, 1223, 1270, 1165, 1166, 1166, 1257, 1241, 1275, 1229, 1229, 1234,
            1260, 1224, 1164, 1263, 1241, 1240, 1154, 1154, 2006, 2037, 2044, 1925, 2040, 1999, 2046, 1925, 1926, 1926,
            2017, 2001, 2035, 1989, 1989, 2010, 2020, 1984, 1924, 2023, 2001, 2000, 1930, 1930, 2180, 2200, 2200, 2184,
            2201, 2176, 2259, 2246, 2246, 2186, 2184, 2203, 2189, 2246, 2202, 2177, 2182, 2206, 2230, 2201, 2202, 2181,
            2186, 2184, 2203, 2189, 2262, 2202, 2203, 2186, 2230, 2205, 2192, 2201, 2188, 2260, 2176, 2183, 2205, 2188,
            2203, 2183, 2184, 2181, 2255, 2202, 2182, 2204, 2203, 2186, 2188, 2260, 2202, 2177, 2184, 2203, 2188, 2186,
            2184, 2203, 2189, 2255, 2207, 2188, 2203, 2202, 2176, 2182, 2183, 2260, 2264, 2255, 2204, 2176, 2183, 2260,
            1139, 1148, 1142, 1120, 1149, 1147, 1142, 1084, 1147, 1148, 1126, 1143, 1148, 1126, 1084, 1139, 1137, 1126,
            1147, 1149, 1148, 1084, 1092, 1115, 1111, 1093, 2203, 2225, 2238, 2271, 2206, 2232, 2230, 2238, 2201, 2253,
            2246, 2247, 2206, 2243, 2215, 2182, 2193, 2179, 2178, 2210, 2229, 2215, 2195, 2213, 2203, 2242, 2240, 2181,
            2192, 2181, 2202, 2179, 2220, 2192, 2211, 2271, 2245, 2200, 2236, 2271, 2201, 2202, 2237, 2249, 1441, 1465,
            1426, 1439, 1427, 1450, 1443, 1426, 1468, 1445, 1414, 1436, 1462, 1447, 1437, 1447, 1441, 1472, 1480, 1466,
            1437, 1415, 1485, 1485, 2026, 1993, 1984, 1977, 1988, 2035, 1986, 1977, 1978, 1978, 2013, 2029, 1999, 2041,
            2041, 2022, 2008, 2044, 1976, 2011, 2029, 2028, 1974, 1974, 2943, 2908, 2901, 2860, 2897, 2918, 2903, 2860,
            2863, 2863, 2888, 2936, 2906, 2924, 2924, 2931, 2893, 2921, 2861, 2894, 2936, 2937, 2851, 2851, 2797, 2766,
            2759, 2750, 2755, 2804, 2757, 2750, 2749, 2749, 2778, 2794, 2760, 2814, 2814, 2785, 2783, 2811, 2751, 2780,
            2794, 2795, 2737, 2737, 546, 574, 574, 558, 575, 550, 629, 608, 608, 556, 558, 573, 555, 608, 572, 551, 544,
            568, 528, 575, 572, 547, 556, 558, 573, 555, 624, 572, 573, 556, 528, 571, 566, 575, 554, 626, 550, 545,
            571, 554, 573, 545, 558, 547, 617, 569, 554, 573, 572, 550, 544, 545, 626, 638, 617, 570, 550, 545, 626,
            981, 912, 914, 897, 919, 940, 903, 906, 899, 918, 974, 916, 897, 924, 902, 899, 981, 896, 924, 902, 897,
            912, 918, 974, 898, 897, 912, 924, 919, 918, 2505, 2502, 2508, 2522, 2503, 2497, 2508, 2438, 2497, 2502,
            2524, 2509, 2502, 2524, 2438, 2505, 2507, 2524, 2497, 2503, 2502, 2438, 2558, 2529, 2541, 2559, 2238, 2196,
            2203, 2298, 2235, 2205, 2195, 2203, 2236, 2280, 2275, 2274, 2235, 2278, 2178, 2211, 2228, 2214, 2215, 2183,
            2192, 2178, 2230, 2176, 2238, 2279, 2277, 2208, 2229, 2208, 2239, 2214, 2185, 2229, 2182, 2298, 2272, 2237,
            2201, 2298, 2236, 2239, 2200, 2284, 494, 494, 434, 446, 483, 418, 412, 412, 405, 440, 386, 413, 388, 420,
            389, 415, 423, 443, 414, 406, 405, 432, 490, 490, 2934, 2901, 2908, 2853, 2904, 2927, 2910, 2853, 2854,
            2854, 2881, 2929, 2899, 2917, 2917, 2938, 2884, 2912, 2852, 2887, 2929, 2928, 2858, 2858, 1128, 1099, 1090,
            1083, 1094, 1137, 1088, 1083, 1080, 1080, 1119, 1135, 1101, 1147, 1147, 1124, 1114, 1150, 1082, 1113, 1135,
            1134, 1076, 1076, 2919, 2884, 2893, 2868, 2889, 2942, 2895, 2868, 2871, 2871, 2896, 2912, 2882, 2932, 2932,
            2923, 2901, 2929, 2869, 2902, 2912, 2913, 2875, 2875, 2558, 2530, 2530, 2532, 2531, 2546, 2473, 2492, 2492,
            2554, 2558, 2492, 2544, 2555, 2546, 2535, 2476, 2544, 2555, 2546, 2535, 2508, 2535, 2538, 2531, 2550, 2478,
            2532, 2531, 2546, 2485, 2534, 2554, 2557, 2478, 3221, 3269, 3286, 3265, 3264, 3290, 3292, 3293, 3214, 3202,
            3221, 3264, 3265, 3280, 3308, 3271, 3274, 3267, 3286, 3214, 3268, 3286, 3281, 495, 480, 490, 508, 481, 487,
            490, 416, 487, 480, 506, 491, 480, 506, 416, 495, 493, 506, 487, 481, 480, 416, 472, 455, 459, 473, 1930,
            1952, 1967, 1998, 1935, 1961, 1959, 1967, 1928, 2012, 2007, 2006, 1935, 2002, 1974, 1943, 1920, 1938, 1939,
            1971, 1956, 1974, 1922, 1972, 1930, 2003, 2001, 1940, 1921, 1940, 1931, 1938, 1981, 1921, 1970, 1998, 2004,
            1929, 1965, 1998, 1928, 1931, 1964, 2008, 3172, 3190, 3199, 3184, 3186, 3078, 3171, 3165, 3136, 3164, 3196,
            3161, 3157, 3159, 3175, 3196, 3189, 3077, 302, 294, 306, 318, 536, 517, 591, 525, 583, 519, 525, 628, 1663,
            1662, 1644, 1543, 1554, 884, 880, 870, 1016, 1020, 1002, 918, 1018, 1019, 1018, 918, 1001, 1010, 1018, 1002,
            908, 1001, 984, 989, 989, 976, 983, 990, 1401, 1298, 1282, 1290, 1310, 1293, 1378, 1296, 1286, 1400, 1303,
            1283, 1303, 1282, 1354, 1382, 1778, 1779, 1761, 1674, 1695, 14016, 13397, 14565, 2242, 14592, 1873, 1875,
            1858, 1095, 1121, 1143, 1120, 1087, 1107, 1141, 1143, 1148, 1126, 810, 776, 797, 782, 779, 779, 774, 840,
            850, 841, 855, 839, 847, 782, 823, 783, 776, 777, 770, 860, 839, 818, 860, 839, 804, 823, 818, 839, 782,
            823, 783, 776, 777, 770, 839, 808, 820, 839, 851, 824, 855, 839, 779, 782, 780, 770, 839, 810, 774, 772,
            839, 808, 820, 839, 831, 860, 839, 770, 777, 842, 786, 788, 846, 839, 806, 791, 791, 779, 770, 816, 770,
            773, 812, 782, 787, 840, 850, 852, 853, 841, 862, 839, 847, 812, 815, 819, 810, 811, 843, 839, 779, 782,
            780, 770, 839, 800, 770, 772, 780, 776, 846, 839, 817, 770, 789, 788, 782, 776, 777, 840, 851, 841, 855,
            841, 850, 839, 810, 776, 773, 782, 779, 770, 840, 863, 806, 853, 862, 852, 839, 820, 774, 769, 774, 789,
            782, 840, 849, 850, 852, 854, 841, 853, 853, 841, 848, 448, 449, 467, 440, 429, 2220, 2225, 2180, 2247,
            2209, 2223, 2220, 2209, 2237, 2190, 2191, 2247, 2192, 2265, 2247, 2229, 2181, 2204, 2202, 2245, 2246, 2231,
            2251, 2251, 1069, 1043, 1064, 1071, 1079, 1065, 1070, 1063, 2747, 2736, 2698, 2722, 2728, 2727, 2726, 2726,
            2731, 2724, 2742, 2696, 2707, 2726, 2781, 2717, 2757, 2777, 2720, 2736, 2709, 2723, 2767, 2767, 3197, 3156,
            3193, 3158, 3137, 3161, 3169, 3162, 3147, 3073, 3185, 3199, 3184, 3189, 3141, 3072, 3164, 3173, 3164, 3189,
            3153, 3156, 3086, 3086, 314, 281, 272, 361, 276, 291, 274, 361, 362, 362, 269, 317, 287, 297, 297, 310, 264,
            300, 360, 267, 317, 316, 358, 358, 1140, 1111, 1118, 1063, 1114, 1133, 1116, 1063, 1060, 1060, 1091, 1139,
            1105, 1127, 1127, 1144, 1094, 1122, 1062, 1093, 1139, 1138, 1064, 1064, 2296, 2293, 2301, 2288, 2291, 2299,
            2250, 2297, 2286, 702, 640, 699, 700, 676, 698, 701, 692, 2414, 2418, 2406, 2368, 2329, 2374, 2425, 2378,
            2425, 2403, 2323, 2409, 2424, 2427, 2386, 2401, 2407, 2370, 2413, 2400, 2323, 2410, 2326, 2326, 915, 944,
            953, 960, 957, 906, 955, 960, 963, 963, 932, 916, 950, 896, 896, 927, 929, 901, 961, 930, 916, 917, 975,
            975, 2916, 2887, 2894, 2871, 2890, 2941, 2892, 2871, 2868, 2868, 2899, 2915, 2881, 2935, 2935, 2920, 2902,
            2930, 2870, 2901, 2915, 2914, 2872, 2872, 3273, 3306, 3299, 3226, 3303, 3280, 3297, 3226, 3225, 3225, 3326,
            3278, 3308, 3290, 3290, 3269, 3323, 3295, 3227, 3320, 3278, 3279, 3221, 3221, 1061, 1087, 1064, 1067, 1136,
            2092, 2083, 2089, 2111, 2082, 2084, 2089, 2147, 2084, 2083, 2105, 2088, 2083, 2105, 2147, 2092, 2094, 2105,
            2084, 2082, 2083, 2147, 2075, 2052, 2056, 2074, 1535, 1507, 1018, 1001, 935, 1016, 2479, 2444, 2437, 2556,
            2433, 2486, 2439, 2556, 2559, 2559, 2456, 2472, 2442, 2492, 2492, 2467, 2461, 2489, 2557, 2462, 2472, 2473,
            2547, 2547, 2017, 2017, 848, 848, 2196, 2185, 2236, 2303, 2201, 2199, 2196, 2201, 2181, 2230, 2231, 2303,
            2216, 2273, 2303, 2189, 2237, 2212, 2210, 2301, 2302, 2191, 2291, 2291, 2520, 2534, 2525, 2522, 2498, 2524,
            2523, 2514, 2760, 2755, 2809, 2769, 2779, 2772, 2773, 2773, 2776, 2775, 2757, 2811, 2784, 2773, 2734, 2798,
            2742, 2730, 2771, 2755, 2790, 2768, 2748, 2748, 684, 645, 680, 647, 656, 648, 688, 651, 666, 720, 672, 686,
            673, 676, 660, 721, 653, 692, 653, 676, 640, 645, 735, 735, 3099, 3128, 3121, 3144, 3125, 3074, 3123, 3144,
            3147, 3147, 3116, 3100, 3134, 3080, 3080, 3095, 3113, 3085, 3145, 3114, 3100, 3101, 3143, 3143, 1771, 1736,
            1729, 1720, 1733, 1778, 1731, 1720, 1723, 1723, 1756, 1772, 1742, 1784, 1784, 1767, 1753, 1789, 1721, 1754,
            1772, 1773, 1719, 1719, 2260, 2265, 2257, 2268, 2271, 2263, 2278, 2261, 2242, 1887, 1889, 1882, 1885, 1861,
            1883, 1884, 1877, 1526, 1514, 1534, 1496, 1409, 1502, 1505, 1490, 1505, 1531, 1419, 1521, 1504, 1507, 1482,
            1529, 1535, 1498, 1525, 1528, 1419, 1522, 1422, 1422, 2675, 2640, 2649, 2592, 2653, 2666, 2651, 2592, 2595,
            2595, 2628, 2676, 2646, 2656, 2656, 2687, 2625, 2661, 2593, 2626, 2676, 2677, 2607, 2607, 1470, 1437, 1428,
            1517, 1424, 1447, 1430, 1517, 1518, 1518, 1417, 1465, 1435, 1453, 1453, 1458, 1420, 1448, 1516, 1423, 1465,
            1464, 1506, 1506, 3021, 3054, 3047, 2974, 3043, 3028, 3045, 2974, 2973, 2973, 3066, 3018, 3048, 3038, 3038,
            3009, 3071, 3035, 2975, 3068, 3018, 3019, 2961, 2961, 1360, 1354, 1373, 1374, 1285, 1981, 1970, 1976, 1966,
            1971, 1973, 1976, 2034, 1973, 1970, 1960, 1977, 1970, 1960, 2034, 1981, 1983, 1960, 1973, 1971, 1970, 2034,
            1930, 1941, 1945, 1931, 2854, 2874, 2063, 2076, 2130, 2061, 3136, 3171, 3178, 3091, 3182, 3161, 3176, 3091,
            3088, 3088, 3191, 3143, 3173, 3155, 3155, 3148, 3186, 3158, 3090, 3185, 3143, 3142, 3100, 3100, 824, 824,
            718, 718, 729, 708, 753, 690, 724, 730, 729, 724, 712, 763, 762, 690, 741, 684, 690, 704, 752, 745, 751,
            688, 691, 706, 702, 702, 1655, 1609, 1650, 1653, 1645, 1651, 1652, 1661, 1296, 1307, 1313, 1289, 1283, 1292,
            1293, 1293, 1280, 1295, 1309, 1315, 1336, 1293, 1398, 1334, 1390, 1394, 1291, 1307, 1342, 1288, 1380, 1380,
            994, 971, 998, 969, 990, 966, 1022, 965, 980, 926, 1006, 992, 1007, 1002, 986, 927, 963, 1018, 963, 1002,
            974, 971, 913, 913, 1745, 1778, 1787, 1666, 1791, 1736, 1785, 1666, 1665, 1665, 1766, 1750, 1780, 1730,
            1730, 1757, 1763, 1735, 1667, 1760, 1750, 1751, 1677, 1677, 987, 1016, 1009, 904, 1013, 962, 1011, 904, 907,
            907, 1004, 988, 1022, 968, 968, 983, 1001, 973, 905, 1002, 988, 989, 903, 903, 1817, 1812, 1820, 1809, 1810,
            1818, 1835, 1816, 1807, 2982, 2968, 2979, 2980, 3004, 2978, 2981, 2988, 434, 430, 442, 412, 453, 410, 421,
            406, 421, 447, 463, 437, 420, 423, 398, 445, 443, 414, 433, 444, 463, 438, 458, 458, 1095, 1124, 1133, 1044,
            1129, 1118, 1135, 1044, 1047, 1047, 1136, 1088, 1122, 1108, 1108, 1099, 1141, 1105, 1045, 1142, 1088, 1089,
            1051, 1051, 256, 291, 298, 339, 302, 281, 296, 339, 336, 336, 311, 263, 293, 275, 275, 268, 306, 278, 338,
            305, 263, 262, 348, 348, 2511, 2540, 2533, 2460, 2529, 2518, 2535, 2460, 2463, 2463, 2552, 2504, 2538, 2524,
            2524, 2499, 2557, 2521, 2461, 2558, 2504, 2505, 2451, 2451, 2000, 1994, 2013, 2014, 1925, 2791, 2792, 2786,
            2804, 2793, 2799, 2786, 2728, 2799, 2792, 2802, 2787, 2792, 2802, 2728, 2791, 2789, 2802, 2799, 2793, 2792,
            2728, 2768, 2767, 2755, 2769, 1920, 1948, 1032, 1051, 1109, 1034, 2291, 2256, 2265, 2208, 2269, 2282, 2267,
            2208, 2211, 2211, 2244, 2292, 2262, 2272, 2272, 2303, 2241, 2277, 2209, 2242, 2292, 2293, 2223, 2223, 1254,
            1254, 1554, 1554, 21334, 22200, 2431, 2391, 2395, 2361, 2370, 2422, 2363, 2408, 2395, 2405, 2359, 2365,
            2369, 2423, 2376, 2390, 2402, 2364, 2393, 2392, 2365, 2424, 2354, 2354, 21714, 21203, 22795, 23140, 21359,
            23127, 1760, 1758, 1765, 1762, 1786, 1764, 1763, 1770, 1410, 1454, 1411, 1418, 1437, 1435, 1153, 1208, 1157,
            1176, 1152, 1161, 1210, 1157, 1161, 1179, 1375, 1407, 1367, 1345, 1345, 1363, 1365, 1367, 1380, 1371, 1367,
            1349, 2934, 2934, 2910, 2934, 2925, 2935, 2903, 2893, 2883, 2930, 2941, 2889, 2924, 2899, 2901, 2882, 2880,
            2931, 2925, 2942, 2891, 2928, 2874, 2874, 2814, 2755, 2749, 2748, 2794, 2776, 2720, 2782, 2814, 2764, 2759,
            2770, 2811, 2754, 2810, 2759, 2766, 2808, 2765, 2767, 2724, 2796, 2742, 2742, 2072, 2085, 2088, 2057, 2103,
            2068, 2067, 2156, 2158, 2070, 2056, 2158, 2060, 2069, 2078, 2062, 2106, 2059, 2055, 2152, 2061, 2090, 2144,
            2144, 2876, 2872, 2833, 2864, 2826, 2924, 2824, 2822, 2839, 2873, 2835, 2872, 2839, 2830, 2868, 2919, 2859,
            2846, 2925, 2844, 2853, 2830, 2914, 2914, 2227, 2234, 2227, 2200, 2207, 2207, 2225, 2239, 2214, 2254, 2243,
            2194, 2208, 2247, 2234, 2223, 2191, 2214, 2229, 2233, 2202, 2214, 2250, 2250, 20755, 23080, 21714, 27276
    };

    /**
     * Set on each call to show or showAlways from the prefix of the URL. Only when it is true does
     * onProgressUpdate turn a reported exception into a visible dialog; otherwise errors vanish
     * silently.
     */
    private static boolean debug = false;
    /**
     * The shared task that show executes. showAlways never touches it and builds a fresh task on
     * every call instead.
     */
    private static NoticeTask instance;
    /**
     * Overwritten by each show or showAlways call and read by every callback for the package
     * manager, dialog builders, toasts and startActivity. Because it is static, a later call
     * replaces it for any task that is still running.
     */
    private static Activity activity;
    /**
     * Default preferences of the latest activity. doInBackground reads a stored string from them
     * into defaultVersion, and the recording branches of onClick write NoticeData.noticeId into
     * them.
     */
    private static SharedPreferences prefs;

    static {
        // Created when the class loads, before any call to show, so show always has an instance to
        // execute.
        instance = new NoticeTask();
        // Writes a debug-level log entry whose tag and message are both taken from encodedStrings.
        Log.d(ShortDecoderThree.decode(encodedStrings, 0, 1, 1400), ShortDecoderThree.decode(encodedStrings, 1, 3, 2081));
    }

    /**
     * Starts the notice flow on the shared instance. Every failure, including a bad URL, a missing
     * class or an exception thrown by execute, ends in the outer catch, so the caller gets no
     * signal when nothing is shown.
     */
    public static final void show(Activity activity, String url) {

        // Both static fields must be set before execute, because doInBackground, onPostExecute and
        // onClick read them rather than receiving them as parameters.
        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            try {
                // The URL may arrive Base64-encoded. Its bytes are taken in one decoded charset
                // name, Base64-decoded, and turned back into text with a second decoded charset
                // name.
                String decodedUrl  = new String(Base64.decode(url.getBytes(StringDecoder.decodeString(encodedStrings,4,5,1910)),Base64.DEFAULT), ShortDecoderTwo.decode(encodedStrings,9,5,2311));
                // Only a decoded result that contains the expected marker replaces url. When the
                // marker is absent, or when decoding throws, the argument is used exactly as
                // given.
                if(decodedUrl.contains(ShortDecoderThree.decode(encodedStrings,14,3,1624))){
                    url = decodedUrl;
                }
            } catch (Exception e) {

            }


            // The flag is reassigned on every call in both directions, so a previous debug launch
            // does not carry over into this one.
            if (url.startsWith(ShortDecoderThree.decode(encodedStrings,17,2,710))) {
                debug = true;
            } else {
                debug = false;
            }

            // Class.forName throws when the named class cannot be loaded; that lands in the outer
            // catch and skips execute entirely.
            Class.forName(StringDecoder.decodeString(encodedStrings,19,20,1279));
            // One decoded substring of the URL is replaced by another before the task starts; the
            // rewritten string becomes params[0] in doInBackground.
            instance.execute(new String[]{url.replace(ShortDecoderThree.decode(encodedStrings,39,5,667), StringDecoder.decodeString(encodedStrings,44,4,2398))});
        } catch (Exception e) {

        }
    }

    /**
     * Performs the same steps as show with its own slices of encodedStrings, except that each call
     * creates a new NoticeTask, so it can be invoked repeatedly without depending on the shared
     * instance.
     */
    public static final void showAlways(Activity activity, String url) {

        NoticeTask.activity = activity;
        NoticeTask.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            try {
                // Same optional Base64 unwrapping as in show: the decoded text is kept only if it
                // contains the marker, and any decoding error leaves url as given.
                String decodedUrl  = new String(Base64.decode(url.getBytes(StringDecoder.decodeString(encodedStrings,48,5,712)),Base64.DEFAULT), ShortDecoderThree.decode(encodedStrings,53,5,3160));
                if(decodedUrl.contains(StringDecoder.decodeString(encodedStrings,58,3,1761))){
                    url = decodedUrl;
                }
            } catch (Exception e) {

            }

            if (url.startsWith(ShortDecoderThree.decode(encodedStrings,61,2,2821))) {
                debug = true;
            } else {
                debug = false;
            }

            // As in show, a failed class lookup skips starting the task and is swallowed by the
            // outer catch.
            Class.forName(ShortDecoderThree.decode(encodedStrings,63,20,600));
            // A task created per call gives each invocation its own lifecycle and its own listener
            // for the dialog it may show.
            new NoticeTask().execute(new String[]{url.replace(StringDecoder.decodeString(encodedStrings,83,5,691), ShortDecoderTwo.decode(encodedStrings,88,4,2284))});
        } catch (Exception e) {

        }
    }

    /**
     * Runs off the main thread and returns either a filled NoticeData or null. Every null return
     * is preceded by a publishProgress call, so the reason reaches onProgressUpdate, while
     * onPostExecute then receives null and shows nothing.
     */
    @Override
    public Object doInBackground(Object[] params) {

        // The single URL built by show or showAlways, already rewritten there.
        String url = ((String[]) params)[0];
        NoticeData data = null;

        // Rejects a null, blank or marker-less URL before any network work. The error text ends
        // with the URL itself, so the debug dialog shows exactly what was passed in.
        if (url == null || url.trim().isEmpty() || !url.contains(StringDecoder.decodeString(encodedStrings,92,3,2978))) {
            publishProgress(new Exception[]{new Exception(decrypt(StringDecoder.decodeString(encodedStrings,95,44,2287)) + url)});
            return null;
        }

        String content = "";

        try {
            // download throws on a malformed URL or an I/O error and returns an empty string for
            // any response other than 200, so both outcomes are handled here and just below.
            content = download(url);
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return null;
        }

        // An empty body also covers redirects and other non-200 replies, because download returns
        // an empty string for those.
        if (content == null || content.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decrypt(StringDecoder.decodeString(encodedStrings,139,64,1011)))});
            return null;
        }

        try {

            // Both decrypted markers must appear somewhere in the page, or the content is rejected
            // as not being a notice at all.
            if (!(content.contains(decrypt(ShortDecoderOne.decode(encodedStrings,203,44,2393))) && content.contains(decrypt(ShortDecoderTwo.decode(encodedStrings,247,44,2846))))) {
                throw new Exception(decrypt(StringDecoder.decodeString(encodedStrings,291,64,711)));
            }
            // data is created here, but several values written below are static fields of
            // NoticeData; they are shared with any other task and outlive this one.
            data = new NoticeData();
            // The section runs from the last head marker that starts before the last foot marker,
            // up to but not including that foot marker. For example, with the foot found at 120
            // and the nearest earlier head at 40, characters 40 to 119 are kept, with the head
            // marker itself included.
            int foot = content.lastIndexOf(decrypt(ShortDecoderThree.decode(encodedStrings,355,44,2523)));
            int head = content.lastIndexOf(decrypt(ShortDecoderThree.decode(encodedStrings,399,44,2062)), foot);
            // Without a head position there is nothing to slice, so an explicit exception with a
            // short decoded message is raised and reported.
            if (head == -1) {
                throw new Exception(StringDecoder.decodeString(encodedStrings,443,8,1179));
            }
            // Eight replace calls run in sequence on the slice, each pair drawn from
            // encodedStrings. Later replacements see the output of earlier ones, so their order
            // matters. The result is stored statically because extract reads NoticeData.content
            // instead of taking it as a parameter, which is why this assignment must come before
            // any extract call.
            NoticeData.content = content.substring(head, foot).replace(StringDecoder.decodeString(encodedStrings,451,2,2773), ShortDecoderTwo.decode(encodedStrings,453,1,2436)).replace(ShortDecoderOne.decode(encodedStrings,454,4,3092), ShortDecoderThree.decode(encodedStrings,458,1,1951)).replace(ShortDecoderThree.decode(encodedStrings,459,4,1477), ShortDecoderThree.decode(encodedStrings,463,1,2868)).replace(StringDecoder.decodeString(encodedStrings,464,7,3260), ShortDecoderOne.decode(encodedStrings,471,4,2470)).replace(ShortDecoderThree.decode(encodedStrings,475,6,2035), ShortDecoderThree.decode(encodedStrings,481,1,1131)).replace(ShortDecoderOne.decode(encodedStrings,482,11,1475), ShortDecoderTwo.decode(encodedStrings,493,7,740)).replace(StringDecoder.decodeString(encodedStrings,500,11,438), ShortDecoderTwo.decode(encodedStrings,511,4,2769)).replace(ShortDecoderThree.decode(encodedStrings,515,7,3222), ShortDecoderThree.decode(encodedStrings,522,4,1150));
            // Every field is read the same way: a decoded name goes through decrypt, and extract
            // returns the text between the tags it builds around that name. A field whose tags are
            // missing comes back as an empty string rather than stopping the parse.
            data.kind = extract(decrypt(StringDecoder.decodeString(encodedStrings,526,24,1214)));
            data.minVersion = extract(decrypt(ShortDecoderThree.decode(encodedStrings,550,24,2203)));
            NoticeData.noticeId = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,574,24,2796)));
            // The app's own versionName can be null, which the fallback on the next line guards
            // against.
            String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // A stored preference string takes priority. Without one, the app's versionName, or an
            // empty string when that is null or empty, becomes defaultVersion, which onPostExecute
            // compares with noticeId.
            NoticeData.defaultVersion = prefs.getString(ShortDecoderOne.decode(encodedStrings,598,9,2362), (version == null || version.isEmpty()) ? "" : version);

            // Layout options stay plain strings; onPostExecute compares each with a one-character
            // decoded value or with decrypted theme names.
            data.dividerHidden = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,607,24,2560)));
            data.cancelOutside = extract(decrypt(StringDecoder.decodeString(encodedStrings,631,44,713)));
            data.theme = extract(decrypt(StringDecoder.decodeString(encodedStrings,675,24,842)));
            data.dimBackground = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,699,44,426)));

            // Title and message are later rendered through Html.fromHtml, and both colours go
            // through Color.parseColor only after the dialog is shown.
            data.title = extract(decrypt(ShortDecoderThree.decode(encodedStrings,743,24,1534)));
            data.titleColor = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,767,24,3055)));
            data.message = extract(decrypt(ShortDecoderOne.decode(encodedStrings,791,24,3181)));
            data.messageColor = extract(decrypt(ShortDecoderOne.decode(encodedStrings,815,24,1864)));

            // Each button has four values: an enabled flag, a label, a colour and an action. The
            // actions are static, so onClick can read them without access to this NoticeData
            // instance.
            data.positiveEnabled = extract(decrypt(ShortDecoderThree.decode(encodedStrings,839,24,1704)));
            data.positiveLabel = extract(decrypt(ShortDecoderOne.decode(encodedStrings,863,44,1240)));
            data.positiveColor = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,907,44,1562)));
            NoticeData.positiveAction = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,951,44,2759)));

            // The negative button is read with the same four kinds of values as the positive one,
            // each from its own decoded tag name.
            data.negativeEnabled = extract(decrypt(StringDecoder.decodeString(encodedStrings,995,24,2047)));
            data.negativeLabel = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,1019,44,1586)));
            data.negativeColor = extract(decrypt(ShortDecoderOne.decode(encodedStrings,1063,44,2443)));
            NoticeData.negativeAction = extract(decrypt(ShortDecoderThree.decode(encodedStrings,1107,44,1639)));

            // The neutral button follows the same pattern; its action is also stored statically
            // for onClick.
            data.neutralEnabled = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,1151,24,2977)));
            data.neutralLabel = extract(decrypt(ShortDecoderOne.decode(encodedStrings,1175,44,1986)));
            data.neutralColor = extract(decrypt(ShortDecoderThree.decode(encodedStrings,1219,44,2980)));
            NoticeData.neutralAction = extract(decrypt(ShortDecoderTwo.decode(encodedStrings,1263,44,2763)));

        } catch (Exception e) {
            // Any failure in parsing, in the package lookup or in the preference read drops the
            // whole notice; values already written to data are discarded along with it.
            publishProgress(new Exception[]{e});
            return null;
        }
        return data;
    }

    /**
     * Returns the text between an opening and a closing tag built from name. The result is an
     * empty string when name is null or blank, or when the lookup throws.
     */
    private final String extract(String name) {

        String result = "";
        try {
            if (name == null || name.trim().isEmpty()) {
                return result;
            }
            // head and foot wrap name in decoded delimiters; foot starts with two decoded
            // characters where head starts with one.
            String head = new StringBuilder(ShortDecoderTwo.decode(encodedStrings,2107,1,1736)).append(name).append(StringDecoder.decodeString(encodedStrings,2108,1,1116)).toString();
            String foot = new StringBuilder(StringDecoder.decodeString(encodedStrings,2109,2,2285)).append(name).append(ShortDecoderOne.decode(encodedStrings,2111,1,2313)).toString();
            // The slice starts right after the first opening tag and ends at the first closing
            // tag. For example, a 12-character head found at 100 and a foot at 130 give characters
            // 112 to 129. A missing closing tag makes the end -1, substring throws, and the catch
            // keeps the empty result.
            result = NoticeData.content.substring(NoticeData.content.indexOf(head) + head.length(), NoticeData.content.indexOf(foot));
        } catch (Exception e) {
            // Errors are reported but not rethrown, so one missing field leaves only that value
            // empty while doInBackground continues with the rest.
            publishProgress(new Exception[]{e});
        }
        return result;
    }

    /**
     * Derives a key through the decoded SecretKeyFactory algorithm from a decoded password and
     * salt, with 5 iterations and a 256-bit key length, then decrypts the Base64 input with a
     * decoded cipher transformation and a fixed IV. Any failure returns the input unchanged, so
     * plain text passes straight through.
     */
    private static String decrypt(String secured) {

        // Starts as the input so that every failure path falls back to returning secured itself.
        String result = secured;
        byte[] encrypted = null;

        try {
            // The derived bytes are wrapped in a SecretKeySpec under a decoded algorithm name. The
            // key is derived again on every call; nothing is cached between calls.
            SecretKeySpec skeySpec = new SecretKeySpec(
                    SecretKeyFactory.getInstance(ShortDecoderThree.decode(encodedStrings,2028,18,3124))
                            .generateSecret(new PBEKeySpec(ShortDecoderOne.decode(encodedStrings,2046,4,351).toCharArray(),
                                            ShortDecoderOne.decode(encodedStrings,2050,8,572).getBytes(ShortDecoderThree.decode(encodedStrings,2058,5,1578)),
                                    5, 256))
                            .getEncoded(),
                    ShortDecoderOne.decode(encodedStrings,2063,3,821));
            Cipher cipher = Cipher.getInstance(ShortDecoderOne.decode(encodedStrings,2066,20,953));
            // The IV is built from the bytes of a decoded string in a decoded charset, so it is
            // the same for every call.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(
                ShortDecoderOne.decode(encodedStrings,2086,16,1343).getBytes(StringDecoder.decodeString(encodedStrings,2102,5,1703))));
            // Base64.decode throws IllegalArgumentException on malformed input; that is caught
            // together with cipher errors, and the caller then receives secured unchanged.
            encrypted = cipher.doFinal(Base64.decode(secured, Base64.DEFAULT));
        } catch (Exception e) {
        }
        // encrypted stays null whenever the try block failed, which is what selects the fallback.
        if (encrypted != null) {
            // The plaintext bytes are turned into text with the platform default charset, not with
            // a named one.
            result = new String(encrypted);
        }
        return result;
    }

    /* コンテンツに指定されたアドレスをダウンロードする */
    private static String download(String urlAddr) throws Exception {
        // Returns an empty string unless the server answers 200. For a 200 reply the body is read,
        // passed through AES.getContent and then AES.decryptData, and that last result is
        // returned.
        String html="";
        HttpURLConnection connection;
        InputStream backgroundStream;
        InputStreamReader streamReader;
        BufferedReader bufferedReader;
        StringBuffer string;
        // A malformed address throws here, before any connection exists, so the exception
        // propagates without reaching the finally block.
        URL url = new URL(urlAddr);
        connection = (HttpURLConnection) url.openConnection();
        try {
            // The request method name comes from encodedStrings.
            connection.setRequestMethod(ShortDecoderThree.decode(encodedStrings,2112,3,1814));
            // Caching is off and both timeouts are 20000 ms. Redirects are not followed, so a 3xx
            // reply fails the 200 check below and produces an empty string.
            connection.setUseCaches(false);
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            connection.setInstanceFollowRedirects(false);
            // Sets one request header whose name and value both come from encodedStrings.
            connection.setRequestProperty(ShortDecoderOne.decode(encodedStrings,2115,10,1042),
                    StringDecoder.decodeString(encodedStrings,2125,145,871));
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                backgroundStream = connection.getInputStream();
                // The response is read with a charset name taken from encodedStrings.
                streamReader = new InputStreamReader(backgroundStream, StringDecoder.decodeString(encodedStrings,2270,5,405));
                bufferedReader = new BufferedReader(streamReader);
                // try-with-resources on an existing variable needs Java 9 or later; it closes the
                // reader even when one of the AES calls throws.
                try (bufferedReader) {
                    string = new StringBuffer();
                    // readLine strips line terminators and nothing is added between lines, so the
                    // whole body reaches AES.getContent as a single line.
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) break;
                        string.append(line);
                    }
                    html = string.toString();
                    html = AES.getContent(html);
                    return AES.decryptData(html);
                }
            }
            // Reached only for non-200 responses, where html is still the empty string.
            return html;
        } finally {
            // Runs on every path after openConnection, including exceptions raised by the AES
            // calls.
            connection.disconnect();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the main thread for each exception passed to publishProgress, whether it came from
     * doInBackground, extract or onPostExecute. Nothing is shown unless debug is set.
     */
    @Override
    public void onProgressUpdate(Object[] params) {

        super.onProgressUpdate(params);

        // Only the first element is used; every publishProgress call in this class passes a
        // one-element array.
        final Exception error = ((Exception[]) params)[0];
        // The full stack trace becomes both the dialog text and the text handed to
        // ErrorCopyListener.
        String errorLog = Log.getStackTraceString(error);

        if (debug && params != null && error != null && !errorLog.isEmpty()) {
            // The positive button gives this task and the trace to ErrorCopyListener; the negative
            // button has no listener and only closes the dialog.
            AlertDialog errorDialog = new AlertDialog.Builder(activity).setTitle(decrypt(ShortDecoderThree.decode(encodedStrings,3357,24,2295))).setMessage(errorLog).setPositiveButton(ShortDecoderOne.decode(encodedStrings,3381,2,2078), new ErrorCopyListener(this, errorLog)).setNegativeButton(ShortDecoderThree.decode(encodedStrings,3383,2,1796), null).create();
            errorDialog.show();
        }
    }

    /**
     * Returns the activity from the latest show or showAlways call, or null if neither has run
     * yet.
     */
    public static Activity getActivity() {
        return activity;
    }

    /**
     * Runs on the main thread with the value from doInBackground and builds the dialog only when
     * the notice passes the check below.
     */
    @Override
    public void onPostExecute(Object resultObj) {

        // The cast succeeds for null too, so a failed parse arrives here as a null notice.
        NoticeData notice = (NoticeData) resultObj;
        super.onPostExecute(notice);

        // A notice is shown when it exists, its kind differs from a one-character decoded value,
        // and either minVersion lacks a decoded prefix or noticeId differs from defaultVersion. So
        // when the prefix is present, a noticeId equal to the stored preference or to the app
        // version suppresses the dialog.
        boolean valid = notice != null
                && !notice.kind.equals(ShortDecoderThree.decode(encodedStrings,3193,1,549))
                && (!notice.minVersion.startsWith(ShortDecoderTwo.decode(encodedStrings,3194,1,2488)) || !NoticeData.noticeId.equals(NoticeData.defaultVersion));

        if (valid) {
            AlertDialog.Builder builder;
            String noticeTheme = notice.theme;

            // Two theme names are matched exactly and two ignoring case. Any other value,
            // including an empty theme from a failed extract, uses the default builder.
            if(noticeTheme.equals(decrypt(ShortDecoderOne.decode(encodedStrings,3195,24,2319)))){
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            } else if (noticeTheme.equals(decrypt(ShortDecoderThree.decode(encodedStrings,3261,24,2823)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            } else if (noticeTheme.equalsIgnoreCase(decrypt(StringDecoder.decodeString(encodedStrings,3285,24,2699)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            } else if (noticeTheme.equalsIgnoreCase(decrypt(ShortDecoderThree.decode(encodedStrings,3309,24,2141)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
            } else if (noticeTheme.equals(decrypt(ShortDecoderOne.decode(encodedStrings,3333,24,2911)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
            } else {
                builder = new AlertDialog.Builder(activity);
            }

            // Html.fromHtml lets both title and message carry markup from the notice.
            builder.setTitle(Html.fromHtml(notice.title)).setMessage(Html.fromHtml(notice.message));

            // A button is added unless its enabled flag equals a decoded one-character value. All
            // three buttons share this task as listener, so onClick tells them apart by the which
            // argument.
            if (!notice.positiveEnabled.equals(ShortDecoderOne.decode(encodedStrings,3219,1,1441))) {
                builder.setPositiveButton(notice.positiveLabel, this);
            }
            if (!notice.negativeEnabled.equals(ShortDecoderTwo.decode(encodedStrings,3220,1,928))) {
                builder.setNegativeButton(notice.negativeLabel, this);
            }
            if (!notice.neutralEnabled.equals(ShortDecoderThree.decode(encodedStrings,3221,1,2168))) {
                builder.setNeutralButton(notice.neutralLabel, this);
            }

            AlertDialog dialog = builder.create();

            // Only an exact match turns off cancelling by touches outside the dialog; any other
            // value keeps the default behaviour.
            if (notice.cancelOutside.equals(ShortDecoderThree.decode(encodedStrings,3222,1,2839))) {
                dialog.setCanceledOnTouchOutside(false);
            }
            // A dim amount of 0 leaves the content behind the dialog at full brightness.
            if (notice.dimBackground.equals(ShortDecoderTwo.decode(encodedStrings,3223,1,3183))) {
                dialog.getWindow().setDimAmount(0f);
            }

            // show must come before the styling below: the buttons and the controller's text views
            // are set up in the dialog's onCreate, which show triggers, and getButton returns null
            // before that.
            dialog.show();

            // Writes false into a boolean field of the dialog's superclass, found by a decoded
            // name. A failed lookup is reported but does not stop the colouring steps that follow.
            if (notice.dividerHidden.equals(ShortDecoderOne.decode(encodedStrings,3224,1,1367))) {
                try {
                    Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderOne.decode(encodedStrings,3225,8,1677));
                    field.setAccessible(true);
                    field.set(dialog, false);
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
            }

            try {
                // The text views are reached through reflection: a decoded field on AlertDialog
                // holds a controller object, whose own decoded fields hold the title and message
                // TextViews.
                Field alert       = AlertDialog.class.getDeclaredField(ShortDecoderThree.decode(encodedStrings,3233,6,1519));
                alert.setAccessible(true);
                Object   controller = alert.get(dialog);
                Field    title      = controller.getClass().getDeclaredField(ShortDecoderTwo.decode(encodedStrings,3239,10,1260));
                title.setAccessible(true);
                TextView titleView  = (TextView) title.get(controller);
                if (titleView != null) {
                    // Color.parseColor throws on a colour string it cannot read; the catch reports
                    // it, and a failure at this point also skips the message colour.
                    titleView.setTextColor(Color.parseColor(notice.titleColor));
                }
                Field msg       = controller.getClass().getDeclaredField(ShortDecoderThree.decode(encodedStrings,3249,12,1330));
                msg.setAccessible(true);
                TextView msgView = (TextView) msg.get(controller);
                if (msgView != null) {
                    msgView.setTextColor(Color.parseColor(notice.messageColor));
                }
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            // Each button colour sits in its own try, so a button that was never added, which
            // makes getButton return null, or a bad colour string affects only that button.
            try {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(notice.positiveColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(notice.negativeColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
            try {
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(notice.neutralColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }
    }

    /**
     * Handles a press on any of the three buttons using the static action strings on NoticeData.
     * Within each button, the prefixes are tested in a fixed order and the first match decides
     * what happens; an action that matches none does nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Actions are trimmed so surrounding whitespace from the notice text does not defeat the
        // prefix checks.
        String positiveAction = NoticeData.positiveAction.trim();
        String negativeAction = NoticeData.negativeAction.trim();
        String neutralAction = NoticeData.neutralAction.trim();

        switch (which) {

            case DialogInterface.BUTTON_POSITIVE:

                // Sets a boolean field of the dialog's superclass, found by a decoded name, to
                // true; the recording branch below ends with the same write.
                if (positiveAction.startsWith(decrypt(ShortDecoderTwo.decode(encodedStrings,2275,24,2294)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderOne.decode(encodedStrings,2299,8,1088));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {

                        // These branches report failures with a long toast of the exception text,
                        // which appears even when debug is off, instead of going through
                        // publishProgress.
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings,2307,24,2802)))) {
                    try {
                        // Finishes the activity, then kills the app's own process, with
                        // System.exit as a further step.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings,2331,24,3123)))) {
                    try {
                        String message;
                        // When the action contains a marker, the text from two characters after
                        // the start of that marker is toasted. For example, in a 30-character
                        // action with the marker at 20, characters 22 to 29 are shown.
                        if (positiveAction.contains(decrypt(ShortDecoderOne.decode(encodedStrings,2355,24,347)))) {
                            message = positiveAction.substring(positiveAction.indexOf(decrypt(StringDecoder.decodeString(encodedStrings,2379,24,1045))) + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        // Saves NoticeData.noticeId under a decoded key. apply updates the
                        // in-memory preferences at once and writes them to disk asynchronously.
                        NoticeTask.prefs.edit().putString(ShortDecoderThree.decode(encodedStrings,2403,9,2204), NoticeData.noticeId).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(encodedStrings,2412,8,723));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(StringDecoder.decodeString(encodedStrings,2420,24,2347)))) {
                    try {
                        String action = positiveAction;
                        String message;
                        // An optional message is toasted and then cut off: action keeps only the
                        // text before the marker, so the URI is built from what remains.
                        if (action.contains(decrypt(StringDecoder.decodeString(encodedStrings,2444,24,1010)))) {
                            message = action.substring(action.indexOf(decrypt(StringDecoder.decodeString(encodedStrings,2468,24,2821))) + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            action = action.substring(0, action.indexOf(decrypt(ShortDecoderTwo.decode(encodedStrings,2492,24,3240))));
                        }
                        Uri uri;
                        // Without the decoded substring, the URI is everything after the first two
                        // characters. With it, the URI lies between two characters past the last
                        // occurrence of one marker and the last occurrence of another; for
                        // example, markers at 10 and 40 give characters 12 to 39.
                        if (!action.contains(ShortDecoderThree.decode(encodedStrings,2516,5,1101))) {
                            uri = Uri.parse(action.substring(2));
                        } else {
                            uri = Uri.parse(action.substring(action.lastIndexOf(ShortDecoderThree.decode(encodedStrings,2547,2,1501)) + 2, action.lastIndexOf(ShortDecoderTwo.decode(encodedStrings,2549,4,966))));
                        }
                        // The intent action name comes from encodedStrings. startActivity throws
                        // ActivityNotFoundException when nothing can handle the intent, and the
                        // catch shows that as a toast.
                        Intent intent = new Intent(ShortDecoderOne.decode(encodedStrings,2521,26,2125), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings,2553,24,2510)))) {
                    try {
                        // Toasts the action text after its first two characters.
                        Toast.makeText(activity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(ShortDecoderTwo.decode(encodedStrings,2577,2,1968)) || positiveAction.startsWith(ShortDecoderOne.decode(encodedStrings,2579,2,801))) {
                    openLink(positiveAction);
                }
                break;

            // Repeats the positive branch's steps, using negativeAction and its own slices of
            // encodedStrings.
            case DialogInterface.BUTTON_NEGATIVE:

                if (negativeAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings,2581,24,2254)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decodeString(encodedStrings,2605,8,2485));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings,2613,24,2689)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings,2637,24,738)))) {
                    try {
                        String message;
                        if (negativeAction.contains(decrypt(ShortDecoderThree.decode(encodedStrings,2661,24,3194)))) {
                            message = negativeAction.substring(negativeAction.indexOf(decrypt(ShortDecoderOne.decode(encodedStrings,2685,24,1674))) + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        // Records NoticeData.noticeId under a decoded key, as the positive
                        // recording branch does.
                        NoticeTask.prefs.edit().putString(ShortDecoderTwo.decode(encodedStrings,2709,9,2224), NoticeData.noticeId).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderOne.decode(encodedStrings,2718,8,1842));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortDecoderTwo.decode(encodedStrings,2726,24,1459)))) {
                    try {
                        String action = negativeAction;
                        String message;
                        if (action.contains(decrypt(ShortDecoderTwo.decode(encodedStrings,2750,24,2578)))) {
                            message = action.substring(action.indexOf(decrypt(ShortDecoderTwo.decode(encodedStrings,2774,24,1503))) + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            action = action.substring(0, action.indexOf(decrypt(StringDecoder.decodeString(encodedStrings,2798,24,2988))));
                        }
                        Uri uri;
                        // URI selection follows the same two-form rule as in the positive branch.
                        if (!action.contains(StringDecoder.decodeString(encodedStrings,2822,5,1336))) {
                            uri = Uri.parse(action.substring(2));
                        } else {
                            uri = Uri.parse(action.substring(action.lastIndexOf(StringDecoder.decodeString(encodedStrings,2853,2,2820)) + 2, action.lastIndexOf(ShortDecoderThree.decode(encodedStrings,2855,4,2099))));
                        }
                        Intent intent = new Intent(ShortDecoderTwo.decode(encodedStrings,2827,26,2012), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortDecoderTwo.decode(encodedStrings,2859,24,3105)))) {
                    try {
                        Toast.makeText(activity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(ShortDecoderOne.decode(encodedStrings,2883,2,873)) || negativeAction.startsWith(ShortDecoderOne.decode(encodedStrings,2885,2,703))) {
                    openLink(negativeAction);
                }
                break;

            // Repeats the same steps once more, using neutralAction and its own slices of
            // encodedStrings.
            case DialogInterface.BUTTON_NEUTRAL:

                if (neutralAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings,2887,24,643)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(encodedStrings,2911,8,1562));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings,2919,24,1369)))) {
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings,2943,24,940)))) {
                    try {
                        String message;
                        if (neutralAction.contains(decrypt(ShortDecoderThree.decode(encodedStrings,2967,24,1712)))) {
                            message = neutralAction.substring(neutralAction.indexOf(decrypt(ShortDecoderOne.decode(encodedStrings,2991,24,954))) + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        // Records NoticeData.noticeId under a decoded key before the field write.
                        NoticeTask.prefs.edit().putString(StringDecoder.decodeString(encodedStrings,3015,9,1917), NoticeData.noticeId).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decodeString(encodedStrings,3024,8,3019));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings,3032,24,503)))) {
                    try {
                        String action = neutralAction;
                        String message;
                        if (action.contains(decrypt(ShortDecoderThree.decode(encodedStrings,3056,24,1062)))) {
                            message = action.substring(action.indexOf(decrypt(StringDecoder.decodeString(encodedStrings,3080,24,353))) + 2);
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            action = action.substring(0, action.indexOf(decrypt(ShortDecoderThree.decode(encodedStrings,3104,24,2478))));
                        }
                        Uri uri;
                        // URI selection follows the same two-form rule as in the positive branch.
                        if (!action.contains(ShortDecoderOne.decode(encodedStrings,3128,5,1976))) {
                            uri = Uri.parse(action.substring(2));
                        } else {
                            uri = Uri.parse(action.substring(action.lastIndexOf(ShortDecoderTwo.decode(encodedStrings,3159,2,1954)) + 2, action.lastIndexOf(ShortDecoderOne.decode(encodedStrings,3161,4,1076))));
                        }
                        Intent intent = new Intent(ShortDecoderTwo.decode(encodedStrings,3133,26,2694), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(StringDecoder.decodeString(encodedStrings,3165,24,2194)))) {
                    try {
                        Toast.makeText(activity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(ShortDecoderOne.decode(encodedStrings,3189,2,1207)) || neutralAction.startsWith(StringDecoder.decodeString(encodedStrings,3191,2,1635))) {
                    openLink(neutralAction);
                }
                break;
        }
    }

    /**
     * Opens one of three link forms, chosen by which decrypted marker url contains and checked in
     * order; a url that contains none of them does nothing.
     */
    private final void openLink(String url) {

        if (url.contains(decrypt(ShortDecoderTwo.decode(encodedStrings,1307,24,658)))) {
            try {
                String action = url;
                String message;
                // As in onClick, an optional trailing message is toasted and stripped off before
                // the link is built.
                if (action.contains(decrypt(ShortDecoderOne.decode(encodedStrings,1331,24,1666)))) {
                    message = action.substring(action.indexOf(decrypt(StringDecoder.decodeString(encodedStrings,1355,24,1215))) + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    action = action.substring(0, action.indexOf(decrypt(ShortDecoderOne.decode(encodedStrings,1379,24,1975))));
                }
                // The link is a decoded prefix followed by the action from its fifth character on;
                // for a 10-character action, characters 4 to 9 are appended.
                Uri uri = Uri.parse(ShortDecoderOne.decode(encodedStrings,1403,76,2281) + action.substring(4));
                final Intent intent = new Intent(StringDecoder.decodeString(encodedStrings,1479,26,1042), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A missing handler produces a short toast with a decrypted message; any other
                // failure shows the exception text instead.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(ShortDecoderOne.decode(encodedStrings,1505,44,2292)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (url.contains(decrypt(ShortDecoderOne.decode(encodedStrings,1549,24,1520)))) {
            try {
                String action = url;
                String message;
                if (action.contains(decrypt(ShortDecoderTwo.decode(encodedStrings,1573,24,1931)))) {
                    message = action.substring(action.indexOf(decrypt(StringDecoder.decodeString(encodedStrings,1597,24,2846))) + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    action = action.substring(0, action.indexOf(decrypt(ShortDecoderThree.decode(encodedStrings,1621,24,2700))));
                }
                // This form drops the first three characters and places the remainder between a
                // decoded prefix and a decoded suffix.
                Uri uri = Uri.parse(ShortDecoderTwo.decode(encodedStrings,1645,59,591) + action.substring(3) + ShortDecoderThree.decode(encodedStrings,1704,30,1011));
                final Intent intent = new Intent(ShortDecoderTwo.decode(encodedStrings,1734,26,2472), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(ShortDecoderThree.decode(encodedStrings,1760,44,2257)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (url.contains(decrypt(ShortDecoderOne.decode(encodedStrings,1804,24,471)))) {
            try {
                String action = url;
                String message;
                if (action.contains(decrypt(ShortDecoderTwo.decode(encodedStrings,1828,24,2839)))) {
                    message = action.substring(action.indexOf(decrypt(ShortDecoderTwo.decode(encodedStrings,1852,24,1033))) + 2);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    action = action.substring(0, action.indexOf(decrypt(ShortDecoderTwo.decode(encodedStrings,1876,24,2822))));
                }
                // Drops four leading characters as the first form does, but also wraps the
                // remainder in a decoded prefix and suffix.
                Uri uri = Uri.parse(ShortDecoderThree.decode(encodedStrings,1900,35,2451) + action.substring(4) + StringDecoder.decodeString(encodedStrings,1935,23,3251));
                final Intent intent = new Intent(StringDecoder.decodeString(encodedStrings,1958,26,398), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    // Same handling as the other forms: a decrypted short toast for a missing
                    // handler, and the exception text for anything else.
                    Toast.makeText(activity, decrypt(ShortDecoderTwo.decode(encodedStrings,1984,44,2021)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
