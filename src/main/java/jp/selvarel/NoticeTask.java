/*
 * Fetches a notice page on a background thread, pulls labelled fields out of it, and shows them as
 * an AlertDialog whose theme, text, buttons and colours all come from those fields. The static
 * entry points show and showAlways store the Activity and its default SharedPreferences in static
 * fields, choose the URL to load, and start an AsyncTask. fetchNotice downloads and checks the
 * page, stores the notice section in static NoticeInfo fields, and fills a NoticeInfo instance
 * through extract; onPostExecute then builds the dialog on the UI thread. Failures pass through
 * publishProgress to onProgressUpdate, which shows them only when showErrors is set. Button
 * presses come back to onClick, which reads the button actions from NoticeInfo statics, so those
 * statics hold whatever the most recent fetch wrote.
 */
package jp.selvarel;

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
import jp.soltarix.ShortDecoderOne;
import jp.soltarix.ShortDecoderTwo;
import jp.soltarix.ShortDecoderThree;
import jp.galtenor.ErrorCopyListener;
import jp.syrevio.AES;

/**
 * Runs as an AsyncTask that takes the notice URL as its single String argument, reports failures
 * as Exception progress values, and yields a NoticeInfo, or null when nothing should be shown. It
 * is also the click listener of each button it adds to the notice dialog, so one object both loads
 * the notice and reacts to it.
 */
public class NoticeTask extends AsyncTask<String, Exception, NoticeInfo> implements DialogInterface.OnClickListener {
    /**
     * Each string this class uses comes from passing this array, a start index, a length and one
     * more integer to one of the decoder classes, so every call names its own slice. The slices
     * sit next to each other, so inserting or removing entries shifts every later slice and breaks
     * the calls that point at them. New text has to go at the end, or all indices must be updated
     * together. Many of these results also pass through decrypt before they are used.
     */
    private static final short[] encodedStrings = {466, 2080, 2104, 2083, 2170, 2171, 2153, 2050, 2071, 1644, 1645, 1663, 1556,
            1537, 2753, 2753, 2757, 704, 749, 1515, 1508, 1518, 1528, 1509, 1507, 1518, 1444, 1509, 1529, 1444, 1483,
            1529, 1523, 1508, 1513, 1502, 1515, 1529, 1505, 1874, 1919, 1891, 1891, 1895, 2274, 2302, 2302, 2298, 1831,
            1830, 1844, 1887, 1866, 3196, 3197, 3183, 3076, 3089, 433, 433, 437, 1065, 1028, 841, 838, 844, 858, 839,
            833, 844, 774, 839, 859, 774, 873, 859, 849, 838, 843, 892, 841, 859, 835, 1615, 1634, 1662, 1662, 1658,
            2648, 2628, 2628, 2624, 668, 668, 664, 1334, 1328, 1325, 1301, 1314, 1289, 1366, 1285, 1280, 1282, 1375,
            1341, 1322, 1300, 1328, 1311, 1281, 1361, 1361, 1292, 1285, 1300, 1375, 1323, 1295, 1302, 1320, 1318, 1332,
            1322, 1283, 1352, 1301, 1282, 1330, 1356, 1293, 1356, 1320, 1313, 1314, 1324, 1318, 1370, 743, 753, 712,
            679, 732, 743, 762, 713, 756, 726, 764, 710, 767, 712, 761, 752, 683, 710, 733, 679, 743, 720, 752, 684,
            686, 759, 730, 721, 746, 715, 731, 742, 740, 681, 727, 759, 721, 726, 689, 752, 762, 762, 743, 746, 733,
            767, 752, 714, 708, 716, 725, 713, 722, 726, 749, 767, 731, 722, 754, 767, 767, 733, 686, 710, 715, 764,
            711, 708, 713, 741, 748, 738, 765, 743, 732, 747, 741, 715, 707, 714, 756, 737, 740, 670, 731, 668, 730,
            765, 741, 767, 727, 661, 739, 714, 739, 732, 744, 760, 707, 744, 763, 739, 668, 761, 709, 706, 669, 656,
            1815, 1844, 1849, 1856, 1826, 1823, 1815, 1852, 1860, 1855, 1804, 1848, 1851, 1822, 1815, 1837, 1817, 1823,
            1846, 1860, 1820, 1823, 1811, 1849, 1854, 1882, 1843, 1840, 1831, 1807, 1839, 1869, 1807, 1837, 1822, 1807,
            1841, 1852, 1794, 1848, 1809, 1831, 1857, 1864, 1825, 1839, 1849, 1810, 1850, 1836, 1858, 1844, 1810, 1870,
            1856, 1881, 1823, 1870, 1842, 1836, 1861, 1853, 1871, 1826, 1825, 1857, 1804, 1839, 1855, 1793, 1861, 1792,
            1860, 1820, 1885, 1862, 1863, 1816, 1808, 1845, 1830, 1825, 1813, 1830, 1843, 1819, 1812, 1881, 1827, 1815,
            1804, 1840, 1848, 1845, 1826, 1831, 1799, 1795, 1861, 1881, 1792, 1881, 1811, 1819, 1794, 1861, 1870, 1792,
            744, 735, 740, 743, 746, 710, 719, 705, 734, 708, 767, 712, 710, 744, 736, 745, 727, 706, 711, 701, 760,
            703, 761, 734, 710, 732, 756, 694, 704, 745, 704, 767, 715, 731, 736, 715, 728, 704, 703, 730, 742, 737,
            702, 691, 555, 520, 517, 636, 542, 547, 555, 512, 632, 515, 560, 516, 519, 546, 555, 529, 549, 547, 522,
            632, 544, 547, 559, 517, 514, 614, 527, 524, 539, 563, 531, 625, 563, 529, 546, 563, 525, 512, 574, 516,
            557, 539, 637, 628, 29859, 29865, 2140, -26319, 30482, 18033, 21488, 27912, 1079, 1097, 1408, 370, 312, 288,
            367, 338, 2613, 2676, 2663, 2600, 474, 1927, 2009, 1993, 1947, 1947, 1940, 1925, 1280, 1374, 1358, 1282,
            732, 757, 688, 688, 691, 707, 592, 2114, 2062, 2112, 2114, 2076, 2060, 2112, 2114, 2129, 2062, 2112, 1150,
            1074, 1148, 1150, 1133, 1074, 1148, 1314, 1329, 1402, 1399, 1384, 1312, 1314, 1402, 1399, 1384, 1312, 1833,
            1911, 1895, 1835, 2280, 2299, 2212, 2282, 2280, 2212, 2282, 3153, 3087, 3103, 3155, 2926, 2931, 2826, 2899,
            2942, 2817, 2935, 2892, 2912, 2937, 2911, 2929, 2906, 2826, 2829, 2882, 2829, 2938, 2902, 2913, 2896, 2921,
            2821, 2821, 2110, 2084, 2089, 2109, 2170, 2072, 2105, 2050, 2149, 2072, 2068, 2150, 2108, 2052, 2064, 2083,
            2068, 2081, 2075, 2051, 2077, 2102, 2156, 2156, 768, 880, 888, 835, 890, 793, 793, 842, 875, 834, 860, 860,
            774, 854, 861, 895, 771, 868, 775, 863, 848, 867, 783, 783, 2808, 2805, 2813, 2800, 2803, 2811, 2762, 2809,
            2798, 584, 575, 547, 629, 635, 633, 581, 550, 614, 616, 614, 593, 549, 578, 613, 549, 617, 599, 548, 610,
            632, 631, 557, 557, 1692, 1667, 1711, 1701, 1752, 1666, 1698, 1753, 1758, 1705, 1727, 1757, 1695, 1695,
            1673, 1693, 1727, 1664, 1697, 1755, 1723, 1755, 1695, 1702, 1666, 1691, 1681, 1753, 1703, 1698, 1700, 1714,
            1711, 1664, 1669, 1665, 1678, 1698, 1735, 1665, 1711, 1699, 1701, 1749, 2702, 2736, 2785, 2785, 2720, 2734,
            2701, 2717, 2785, 2700, 2717, 2726, 2700, 2723, 2803, 2810, 2735, 2713, 2814, 2714, 2732, 2715, 2807, 2807,
            2774, 2730, 2767, 2708, 2712, 2716, 2763, 2751, 2693, 2710, 2692, 2714, 2733, 2735, 2760, 2740, 2718, 2705,
            2743, 2774, 2703, 2733, 2735, 2729, 2705, 2710, 2763, 2730, 2695, 2719, 2756, 2747, 2729, 2750, 2706, 2770,
            2733, 2730, 2713, 2770, 2704, 2735, 2724, 2752, 2324, 2377, 2326, 2322, 2325, 2415, 2388, 2420, 2403, 2392,
            2386, 2383, 2416, 2375, 2368, 2379, 2405, 2372, 2379, 2419, 2368, 2390, 2332, 2332, 1164, 1213, 1279, 1190,
            1153, 1166, 1278, 1210, 1160, 1177, 1250, 1166, 1176, 1212, 1184, 1188, 1183, 1188, 1190, 1164, 1268, 1194,
            1264, 1264, 2491, 2493, 2442, 2447, 2506, 2491, 2459, 2453, 2493, 2436, 2461, 2449, 2505, 2453, 2508, 2502,
            2503, 2475, 2477, 2484, 2510, 2495, 2499, 2499, 3324, 3320, 3205, 3224, 3279, 3310, 3231, 3312, 3205, 3323,
            3314, 3300, 3288, 3219, 3271, 3218, 3226, 3295, 3312, 3310, 3280, 3277, 3223, 3223, 941, 914, 923, 907, 926,
            954, 944, 947, 919, 979, 930, 908, 970, 957, 944, 922, 971, 953, 936, 906, 922, 937, 965, 965, 1489, 1465,
            1449, 1429, 1417, 1426, 1456, 1411, 1491, 1446, 1435, 1490, 1489, 1454, 1492, 1419, 1462, 1428, 1497, 1433,
            1412, 1445, 1432, 1452, 1447, 1431, 1415, 1413, 1458, 1491, 1433, 1491, 1450, 1458, 1486, 1420, 1424, 1440,
            1489, 1450, 1492, 1456, 1414, 1500, 1727, 1781, 1717, 1762, 1729, 1738, 1772, 1756, 1716, 1784, 1783, 1751,
            1780, 1780, 1768, 1769, 1717, 1751, 1743, 1764, 1727, 1783, 1735, 1784, 1749, 1757, 1733, 1738, 1760, 1754,
            1723, 1757, 1725, 1729, 1720, 1775, 1698, 1762, 1762, 1780, 1767, 1770, 1766, 1712, 1026, 1087, 1026, 1041,
            1093, 1087, 1083, 1056, 1086, 1058, 1095, 1049, 1048, 1083, 1034, 1090, 1075, 1083, 1048, 1058, 1032, 1115,
            1075, 1042, 1057, 1046, 1060, 1096, 1073, 1063, 1060, 1025, 1076, 1094, 1092, 1080, 1066, 1046, 1050, 1028,
            1048, 1078, 1043, 1101, 3008, 2960, 3060, 3056, 3031, 3021, 3036, 3043, 3058, 3056, 3030, 3057, 2953, 2961,
            3038, 3024, 2957, 3023, 3016, 3019, 3048, 3063, 2971, 2971, 1590, 1560, 1600, 1628, 1543, 1610, 1568, 1542,
            1604, 1568, 1562, 1607, 1546, 1601, 1600, 1572, 1603, 1606, 1560, 1547, 1556, 1595, 1538, 1547, 1542, 1543,
            1578, 1602, 1586, 1595, 1607, 1538, 1563, 1560, 1547, 1545, 1571, 1596, 1586, 1562, 1588, 1600, 1590, 1614,
            1873, 1849, 1888, 1892, 1886, 1887, 1859, 1848, 1866, 1855, 1866, 1912, 1915, 1840, 1867, 1901, 1890, 1857,
            1892, 1863, 1873, 1875, 1896, 1872, 1866, 1875, 1895, 1856, 1853, 1840, 1880, 1893, 1902, 1873, 1851, 1914,
            1826, 1913, 1864, 1849, 1848, 1850, 1890, 1844, 1384, 1381, 1382, 1362, 1307, 1376, 1382, 1389, 1384, 1352,
            1298, 1368, 1384, 1351, 1302, 1354, 1289, 1358, 1362, 1348, 1296, 1384, 1302, 1298, 1363, 1388, 1366, 1306,
            1377, 1396, 1381, 1402, 1394, 1383, 1289, 1385, 1360, 1347, 1298, 1402, 1402, 1293, 1391, 1311, 1734, 1743,
            1751, 1744, 1776, 1789, 1788, 1741, 1735, 1747, 1740, 1756, 1674, 1759, 1764, 1780, 1774, 1741, 1734, 1673,
            1742, 1753, 1667, 1667, 3317, 3326, 3274, 3264, 3305, 3301, 3227, 3300, 3273, 3220, 3271, 3287, 3293, 3225,
            3323, 3269, 3273, 3322, 3326, 3321, 3284, 3229, 3324, 3299, 3308, 3270, 3302, 3316, 3305, 3311, 3302, 3275,
            3275, 3220, 3225, 3279, 3303, 3267, 3278, 3296, 3303, 3320, 3300, 3216, 1614, 1640, 1611, 1649, 1616, 1585,
            1610, 1634, 1655, 1625, 1644, 1625, 1614, 1653, 1579, 1578, 1576, 1619, 1580, 1627, 1576, 1654, 1585, 1570,
            1602, 1600, 1655, 1657, 1603, 1631, 1647, 1600, 1624, 1624, 1650, 1600, 1632, 1644, 1655, 1622, 1623, 1608,
            1570, 1575, 2802, 2778, 2758, 2693, 2772, 2791, 2689, 2786, 2761, 2715, 2719, 2778, 2791, 2697, 2689, 2778,
            2804, 2757, 2785, 2778, 2794, 2814, 2780, 2778, 2803, 2770, 2719, 2762, 2757, 2783, 2758, 2794, 2782, 2769,
            2776, 2695, 2813, 2696, 2784, 2690, 2719, 2715, 2789, 2701, 2669, 2640, 2647, 2645, 2662, 2647, 2684, 2678,
            2638, 2675, 2647, 2671, 2667, 2667, 2612, 2601, 2641, 2682, 2641, 2670, 2672, 2638, 2594, 2594, 950, 917,
            924, 997, 920, 943, 926, 997, 998, 998, 897, 945, 915, 933, 933, 954, 900, 928, 996, 903, 945, 944, 1002,
            1002, 2687, 2652, 2645, 2604, 2641, 2662, 2647, 2604, 2607, 2607, 2632, 2680, 2650, 2668, 2668, 2675, 2637,
            2665, 2605, 2638, 2680, 2681, 2595, 2595, 697, 666, 659, 746, 663, 672, 657, 746, 745, 745, 654, 702, 668,
            682, 682, 693, 651, 687, 747, 648, 702, 703, 741, 741, 652, 656, 656, 640, 657, 648, 731, 718, 718, 642,
            640, 659, 645, 718, 658, 649, 654, 662, 702, 657, 658, 653, 642, 640, 659, 645, 734, 658, 659, 642, 702,
            661, 664, 657, 644, 732, 648, 655, 661, 644, 659, 655, 640, 653, 711, 658, 654, 660, 659, 642, 644, 732,
            658, 649, 640, 659, 644, 642, 640, 659, 645, 711, 663, 644, 659, 658, 648, 654, 655, 732, 720, 711, 660,
            648, 655, 732, 421, 426, 416, 438, 427, 429, 416, 490, 429, 426, 432, 417, 426, 432, 490, 421, 423, 432,
            429, 427, 426, 490, 402, 397, 385, 403, 724, 766, 753, 656, 721, 759, 761, 753, 726, 642, 649, 648, 721,
            652, 744, 713, 734, 716, 717, 749, 762, 744, 732, 746, 724, 653, 655, 714, 735, 714, 725, 716, 739, 735,
            748, 656, 650, 727, 755, 656, 726, 725, 754, 646, 2259, 2251, 2272, 2285, 2273, 2264, 2257, 2272, 2254,
            2263, 2292, 2286, 2244, 2261, 2287, 2261, 2259, 2226, 2234, 2248, 2287, 2293, 2239, 2239, 3275, 3304, 3297,
            3224, 3301, 3282, 3299, 3224, 3227, 3227, 3324, 3276, 3310, 3288, 3288, 3271, 3321, 3293, 3225, 3322, 3276,
            3277, 3223, 3223, 627, 592, 601, 544, 605, 618, 603, 544, 547, 547, 580, 628, 598, 608, 608, 639, 577, 613,
            545, 578, 628, 629, 559, 559, 1054, 1085, 1076, 1101, 1072, 1031, 1078, 1101, 1102, 1102, 1065, 1049, 1083,
            1037, 1037, 1042, 1068, 1032, 1100, 1071, 1049, 1048, 1090, 1090, 2360, 2340, 2340, 2356, 2341, 2364, 2415,
            2426, 2426, 2358, 2356, 2343, 2353, 2426, 2342, 2365, 2362, 2338, 2314, 2341, 2342, 2361, 2358, 2356, 2343,
            2353, 2410, 2342, 2343, 2358, 2314, 2337, 2348, 2341, 2352, 2408, 2364, 2363, 2337, 2352, 2343, 2363, 2356,
            2361, 2419, 2339, 2352, 2343, 2342, 2364, 2362, 2363, 2408, 2404, 2419, 2336, 2364, 2363, 2408, 2620, 2681,
            2683, 2664, 2686, 2629, 2670, 2659, 2666, 2687, 2599, 2685, 2664, 2677, 2671, 2666, 2620, 2665, 2677, 2671,
            2664, 2681, 2687, 2599, 2667, 2664, 2681, 2677, 2686, 2687, 2669, 2658, 2664, 2686, 2659, 2661, 2664, 2594,
            2661, 2658, 2680, 2665, 2658, 2680, 2594, 2669, 2671, 2680, 2661, 2659, 2658, 2594, 2650, 2629, 2633, 2651,
            1739, 1761, 1774, 1679, 1742, 1768, 1766, 1774, 1737, 1693, 1686, 1687, 1742, 1683, 1783, 1750, 1729, 1747,
            1746, 1778, 1765, 1783, 1731, 1781, 1739, 1682, 1680, 1749, 1728, 1749, 1738, 1747, 1788, 1728, 1779, 1679,
            1685, 1736, 1772, 1679, 1737, 1738, 1773, 1689, 2389, 2389, 2313, 2309, 2392, 2329, 2343, 2343, 2350, 2307,
            2361, 2342, 2367, 2335, 2366, 2340, 2332, 2304, 2341, 2349, 2350, 2315, 2385, 2385, 1938, 1969, 1976, 1985,
            1980, 1931, 1978, 1985, 1986, 1986, 1957, 1941, 1975, 1921, 1921, 1950, 1952, 1924, 1984, 1955, 1941, 1940,
            1998, 1998, 1607, 1636, 1645, 1556, 1641, 1630, 1647, 1556, 1559, 1559, 1648, 1600, 1634, 1620, 1620, 1611,
            1653, 1617, 1557, 1654, 1600, 1601, 1563, 1563, 617, 586, 579, 570, 583, 624, 577, 570, 569, 569, 606, 622,
            588, 634, 634, 613, 603, 639, 571, 600, 622, 623, 565, 565, 652, 656, 656, 662, 657, 640, 731, 718, 718,
            648, 652, 718, 642, 649, 640, 661, 734, 642, 649, 640, 661, 702, 661, 664, 657, 644, 732, 662, 657, 640,
            711, 660, 648, 655, 732, 2944, 3024, 3011, 3028, 3029, 3023, 3017, 3016, 2971, 2967, 2944, 3029, 3028, 3013,
            3065, 3026, 3039, 3030, 3011, 2971, 3025, 3011, 3012, 2300, 2291, 2297, 2287, 2290, 2292, 2297, 2227, 2292,
            2291, 2281, 2296, 2291, 2281, 2227, 2300, 2302, 2281, 2292, 2290, 2291, 2227, 2251, 2260, 2264, 2250, 2898,
            2936, 2935, 2838, 2903, 2929, 2943, 2935, 2896, 2820, 2831, 2830, 2903, 2826, 2926, 2895, 2904, 2890, 2891,
            2923, 2940, 2926, 2906, 2924, 2898, 2827, 2825, 2892, 2905, 2892, 2899, 2890, 2917, 2905, 2922, 2838, 2828,
            2897, 2933, 2838, 2896, 2899, 2932, 2816, 2009, 1995, 1986, 1997, 1999, 1979, 2014, 2016, 2045, 2017, 1985,
            2020, 2024, 2026, 2010, 1985, 1992, 1976, 1997, 1989, 2001, 2013, 1908, 1897, 1827, 1889, 1835, 1899, 1889,
            1816, 2200, 2201, 2187, 2272, 2293, 2884, 2880, 2902, 2195, 2199, 2177, 2301, 2193, 2192, 2193, 2301, 2178,
            2201, 2193, 2177, 2279, 2178, 2227, 2230, 2230, 2235, 2236, 2229, 2987, 3008, 3024, 3032, 3020, 3039, 2992,
            3010, 3028, 2986, 3013, 3025, 3013, 3024, 2968, 2996, 2675, 2674, 2656, 2571, 2590, 12982, 13985, 14667,
            2412, 14785, 1103, 1101, 1116, 707, 741, 755, 740, 699, 727, 753, 755, 760, 738, 1667, 1697, 1716, 1703,
            1698, 1698, 1711, 1761, 1787, 1760, 1790, 1774, 1766, 1703, 1694, 1702, 1697, 1696, 1707, 1781, 1774, 1691,
            1781, 1774, 1677, 1694, 1691, 1774, 1703, 1694, 1702, 1697, 1696, 1707, 1774, 1665, 1693, 1774, 1786, 1681,
            1790, 1774, 1698, 1703, 1701, 1707, 1774, 1667, 1711, 1709, 1774, 1665, 1693, 1774, 1686, 1781, 1774, 1707,
            1696, 1763, 1723, 1725, 1767, 1774, 1679, 1726, 1726, 1698, 1707, 1689, 1707, 1708, 1669, 1703, 1722, 1761,
            1787, 1789, 1788, 1760, 1783, 1774, 1766, 1669, 1670, 1690, 1667, 1666, 1762, 1774, 1698, 1703, 1701, 1707,
            1774, 1673, 1707, 1709, 1701, 1697, 1767, 1774, 1688, 1707, 1724, 1725, 1703, 1697, 1696, 1761, 1786, 1760,
            1790, 1760, 1787, 1774, 1667, 1697, 1708, 1703, 1698, 1707, 1761, 1782, 1679, 1788, 1783, 1789, 1774, 1693,
            1711, 1704, 1711, 1724, 1703, 1761, 1784, 1787, 1789, 1791, 1760, 1788, 1788, 1760, 1785, 3091, 3090, 3072,
            3179, 3198, 2990, 2995, 2950, 3013, 2979, 2989, 2990, 2979, 3007, 2956, 2957, 3013, 2962, 3035, 3013, 2999,
            2951, 2974, 2968, 3015, 3012, 2997, 3017, 3017, 2655, 2657, 2650, 2653, 2629, 2651, 2652, 2645, 2594, 2601,
            2579, 2619, 2609, 2622, 2623, 2623, 2610, 2621, 2607, 2577, 2570, 2623, 2628, 2564, 2652, 2624, 2617, 2601,
            2572, 2618, 2646, 2646, 2066, 2107, 2070, 2105, 2094, 2102, 2062, 2101, 2084, 2158, 2078, 2064, 2079, 2074,
            2090, 2159, 2099, 2058, 2099, 2074, 2110, 2107, 2145, 2145, 396, 431, 422, 479, 418, 405, 420, 479, 476,
            476, 443, 395, 425, 415, 415, 384, 446, 410, 478, 445, 395, 394, 464, 464, 1111, 1140, 1149, 1028, 1145,
            1102, 1151, 1028, 1031, 1031, 1120, 1104, 1138, 1092, 1092, 1115, 1125, 1089, 1029, 1126, 1104, 1105, 1035,
            1035, 687, 674, 682, 679, 676, 684, 669, 686, 697, 2498, 2556, 2503, 2496, 2520, 2502, 2497, 2504, 1619,
            1615, 1627, 1661, 1572, 1659, 1604, 1655, 1604, 1630, 1582, 1620, 1605, 1606, 1647, 1628, 1626, 1663, 1616,
            1629, 1582, 1623, 1579, 1579, 2953, 2986, 2979, 3034, 2983, 2960, 2977, 3034, 3033, 3033, 3006, 2958, 2988,
            2970, 2970, 2949, 3003, 2975, 3035, 3000, 2958, 2959, 3029, 3029, 2699, 2728, 2721, 2776, 2725, 2706, 2723,
            2776, 2779, 2779, 2748, 2700, 2734, 2712, 2712, 2695, 2745, 2717, 2777, 2746, 2700, 2701, 2775, 2775, 2664,
            2635, 2626, 2619, 2630, 2673, 2624, 2619, 2616, 2616, 2655, 2671, 2637, 2683, 2683, 2660, 2650, 2686, 2618,
            2649, 2671, 2670, 2612, 2612, 1935, 1941, 1922, 1921, 2010, 2449, 2462, 2452, 2434, 2463, 2457, 2452, 2526,
            2457, 2462, 2436, 2453, 2462, 2436, 2526, 2449, 2451, 2436, 2457, 2463, 2462, 2526, 2470, 2489, 2485, 2471,
            2479, 2483, 456, 475, 405, 458, 1224, 1259, 1250, 1179, 1254, 1233, 1248, 1179, 1176, 1176, 1279, 1231,
            1261, 1243, 1243, 1220, 1274, 1246, 1178, 1273, 1231, 1230, 1172, 1172, 1995, 1995, 512, 512, 1177, 1156,
            1201, 1266, 1172, 1178, 1177, 1172, 1160, 1211, 1210, 1266, 1189, 1260, 1266, 1152, 1200, 1193, 1199, 1264,
            1267, 1154, 1278, 1278, 942, 912, 939, 940, 948, 938, 941, 932, 1894, 1901, 1879, 1919, 1909, 1914, 1915,
            1915, 1910, 1913, 1899, 1877, 1870, 1915, 1792, 1856, 1816, 1796, 1917, 1901, 1864, 1918, 1810, 1810, 2858,
            2819, 2862, 2817, 2838, 2830, 2870, 2829, 2844, 2902, 2854, 2856, 2855, 2850, 2834, 2903, 2827, 2866, 2827,
            2850, 2822, 2819, 2905, 2905, 2824, 2859, 2850, 2907, 2854, 2833, 2848, 2907, 2904, 2904, 2879, 2831, 2861,
            2843, 2843, 2820, 2874, 2846, 2906, 2873, 2831, 2830, 2900, 2900, 1896, 1867, 1858, 1851, 1862, 1905, 1856,
            1851, 1848, 1848, 1887, 1903, 1869, 1915, 1915, 1892, 1882, 1918, 1850, 1881, 1903, 1902, 1844, 1844, 873,
            868, 876, 865, 866, 874, 859, 872, 895, 1663, 1601, 1658, 1661, 1637, 1659, 1660, 1653, 980, 968, 988, 1018,
            931, 1020, 963, 1008, 963, 985, 937, 979, 962, 961, 1000, 987, 989, 1016, 983, 986, 937, 976, 940, 940,
            2409, 2378, 2371, 2362, 2375, 2416, 2369, 2362, 2361, 2361, 2398, 2414, 2380, 2426, 2426, 2405, 2395, 2431,
            2363, 2392, 2414, 2415, 2357, 2357, 1368, 1403, 1394, 1291, 1398, 1345, 1392, 1291, 1288, 1288, 1391, 1375,
            1405, 1355, 1355, 1364, 1386, 1358, 1290, 1385, 1375, 1374, 1284, 1284, 2781, 2814, 2807, 2702, 2803, 2756,
            2805, 2702, 2701, 2701, 2794, 2778, 2808, 2766, 2766, 2769, 2799, 2763, 2703, 2796, 2778, 2779, 2689, 2689,
            1159, 1181, 1162, 1161, 1234, 2553, 2550, 2556, 2538, 2551, 2545, 2556, 2486, 2545, 2550, 2540, 2557, 2550,
            2540, 2486, 2553, 2555, 2540, 2545, 2551, 2550, 2486, 2510, 2513, 2525, 2511, 2128, 2124, 2624, 2643, 2589,
            2626, 1099, 1128, 1121, 1048, 1125, 1106, 1123, 1048, 1051, 1051, 1148, 1100, 1134, 1112, 1112, 1095, 1145,
            1117, 1049, 1146, 1100, 1101, 1047, 1047, 1930, 1930, 1623, 1623, 495, 498, 455, 388, 482, 492, 495, 482,
            510, 461, 460, 388, 467, 410, 388, 502, 454, 479, 473, 390, 389, 500, 392, 392, 1564, 1570, 1561, 1566,
            1542, 1560, 1567, 1558, 1098, 1089, 1147, 1107, 1113, 1110, 1111, 1111, 1114, 1109, 1095, 1145, 1122, 1111,
            1068, 1132, 1076, 1064, 1105, 1089, 1124, 1106, 1086, 1086, 2464, 2441, 2468, 2443, 2460, 2436, 2492, 2439,
            2454, 2524, 2476, 2466, 2477, 2472, 2456, 2525, 2433, 2488, 2433, 2472, 2444, 2441, 2515, 2515, 616, 587,
            578, 571, 582, 625, 576, 571, 568, 568, 607, 623, 589, 635, 635, 612, 602, 638, 570, 601, 623, 622, 564,
            564, 2768, 2803, 2810, 2691, 2814, 2761, 2808, 2691, 2688, 2688, 2791, 2775, 2805, 2755, 2755, 2780, 2786,
            2758, 2690, 2785, 2775, 2774, 2700, 2700, 2778, 2775, 2783, 2770, 2769, 2777, 2792, 2779, 2764, 1044, 1066,
            1041, 1046, 1038, 1040, 1047, 1054, 1353, 1365, 1345, 1383, 1342, 1377, 1374, 1389, 1374, 1348, 1332, 1358,
            1375, 1372, 1397, 1350, 1344, 1381, 1354, 1351, 1332, 1357, 1329, 1329, 2908, 2943, 2934, 2831, 2930, 2885,
            2932, 2831, 2828, 2828, 2923, 2907, 2937, 2895, 2895, 2896, 2926, 2890, 2830, 2925, 2907, 2906, 2816, 2816,
            1501, 1534, 1527, 1422, 1523, 1476, 1525, 1422, 1421, 1421, 1514, 1498, 1528, 1486, 1486, 1489, 1519, 1483,
            1423, 1516, 1498, 1499, 1409, 1409, 1226, 1257, 1248, 1177, 1252, 1235, 1250, 1177, 1178, 1178, 1277, 1229,
            1263, 1241, 1241, 1222, 1272, 1244, 1176, 1275, 1229, 1228, 1174, 1174, 2749, 2727, 2736, 2739, 2792, 3063,
            3064, 3058, 3044, 3065, 3071, 3058, 3000, 3071, 3064, 3042, 3059, 3064, 3042, 3000, 3063, 3061, 3042, 3071,
            3065, 3064, 3000, 3008, 3039, 3027, 3009, 518, 538, 2981, 2998, 3064, 2983, 1736, 1771, 1762, 1691, 1766,
            1745, 1760, 1691, 1688, 1688, 1791, 1743, 1773, 1755, 1755, 1732, 1786, 1758, 1690, 1785, 1743, 1742, 1684,
            1684, 2833, 2833, 2845, 2845, 23026, 21515, 582, 622, 610, 512, 635, 591, 514, 593, 610, 604, 526, 516, 632,
            590, 625, 623, 603, 517, 608, 609, 516, 577, 523, 523, 22955, 23227, 22079, 21225, 21776, 24269, 2546, 2508,
            2551, 2544, 2536, 2550, 2545, 2552, 274, 318, 275, 282, 269, 267, 2062, 2103, 2058, 2071, 2063, 2054, 2101,
            2058, 2054, 2068, 2287, 2255, 2279, 2289, 2289, 2275, 2277, 2279, 2260, 2283, 2279, 2293, 876, 876, 836,
            876, 887, 877, 845, 855, 857, 872, 871, 851, 886, 841, 847, 856, 858, 873, 887, 868, 849, 874, 800, 800,
            1675, 1718, 1736, 1737, 1695, 1709, 1749, 1707, 1675, 1721, 1714, 1703, 1678, 1719, 1679, 1714, 1723, 1677,
            1720, 1722, 1745, 1689, 1731, 1731, 1503, 1506, 1519, 1486, 1520, 1491, 1492, 1451, 1449, 1489, 1487, 1449,
            1483, 1490, 1497, 1481, 1533, 1484, 1472, 1455, 1482, 1517, 1447, 1447, 694, 690, 667, 698, 640, 742, 642,
            652, 669, 691, 665, 690, 669, 644, 702, 749, 673, 660, 743, 662, 687, 644, 744, 744, 481, 488, 481, 458,
            461, 461, 483, 493, 500, 412, 401, 448, 498, 405, 488, 509, 477, 500, 487, 491, 456, 500, 408, 408, 21253,
            22590, 21091, 27709};
    /**
     * Holds the Activity from the latest show or showAlways call. Dialogs, toasts, the package
     * lookup, finish() and startActivity all use it, so a later call also redirects the callbacks
     * of a task that is still running, including clicks on a dialog that is already open.
     */
    private static Activity activity;
    /**
     * Holds the default SharedPreferences of the stored Activity and is refreshed on each show or
     * showAlways call. fetchNotice reads savedVersion from it, and the button handlers write
     * noticeVersion to it.
     */
    private static SharedPreferences preferences;
    /**
     * Decides whether onProgressUpdate shows an error dialog. show and showAlways set it from the
     * prefix of the chosen location, so the most recent caller decides for every task that is
     * still running.
     */
    private static boolean showErrors = false;
    /**
     * Single task created when the class loads and used only by show. An AsyncTask can execute
     * only once, so a second show call makes execute throw IllegalStateException, which show
     * catches without any feedback. show therefore fetches at most once per process, while
     * showAlways builds a new task on each call.
     */
    private static NoticeTask instance;

    static {
        // Created in the static initializer, so the shared task exists as soon as the class is
        // first used, before any Activity has been stored.
        instance = new NoticeTask();
        // Writes one debug log line whose tag and message come from the table; it runs once per
        // class load.
        Log.d(ShortDecoderOne.decode(encodedStrings, 0, 1, 432), ShortDecoderTwo.decode(encodedStrings, 1, 3, 2070));
    }

    /**
     * Starts the shared task for a URL that can be given either plainly or as Base64. Every
     * failure on the way, including a repeated call, is swallowed, so the caller cannot tell
     * whether a fetch actually began.
     */
    public static final void show(Activity activity, String url) {
        // The plain argument is the fallback; location changes only when the Base64 form passes
        // the check below.
        String location = url;
        NoticeTask.activity = activity;
        // These are set before the fetch starts because fetchNotice on the worker thread and
        // onClick on the UI thread both read them.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // Reads the argument as Base64 and turns the bytes back into text, using the charset
            // named by the second decoder call. Input that is not valid Base64 makes Base64.decode
            // throw IllegalArgumentException; the empty catch absorbs it and the plain URL stays
            // in use.
            String decoded = new String(Base64.decode(url.getBytes(ShortDecoderTwo.decode(encodedStrings, 4, 5, 2095)), Base64.DEFAULT), ShortDecoderTwo.decode(encodedStrings, 9, 5, 1593));
            // Decoded text without the short marker is dropped, so a plain URL that also happens
            // to be valid Base64 is still used as given.
            if (decoded.contains(StringDecoder.decode(encodedStrings, 14, 3, 2741)))
                location = decoded;
        } catch (Exception ex) {
        }
        // This is a separate try block, so a failure in the Base64 step above does not stop the
        // fetch from being tried.
        try {
            // Error dialogs are switched on or off by the first characters of the location, so the
            // same string decides both where to fetch from and how loudly failures are reported.
            if (location.startsWith(ShortDecoderTwo.decode(encodedStrings, 17, 2, 645)))
                showErrors = true;
            else
                showErrors = false;
            // Loads a class by name only as a precondition. If the class cannot be found,
            // Class.forName throws, the catch swallows it, and no task starts.
            Class.forName(StringDecoder.decode(encodedStrings, 19, 20, 1418));
            // Replaces one fixed substring of the location with another before passing it to the
            // task, which receives it as param[0] in doInBackground.
            instance.execute(location.replace(ShortDecoderOne.decode(encodedStrings, 39, 5, 1815), ShortDecoderOne.decode(encodedStrings, 44, 4, 2186)));
        } catch (Exception ex) {
        }
    }

    /**
     * Works like show, but creates a new NoticeTask on every call, so the notice is fetched again,
     * and may be shown again, each time. The Base64 check, the error flag and the class check
     * repeat the same steps with their own table slices.
     */
    public static final void showAlways(Activity activity, String url) {
        String location = url;
        NoticeTask.activity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // Same Base64 attempt as in show: invalid input throws inside the try and the plain
            // URL stays.
            String decoded = new String(Base64.decode(url.getBytes(ShortDecoderThree.decode(encodedStrings, 48, 5, 1906)), Base64.DEFAULT), ShortDecoderTwo.decode(encodedStrings, 53, 5, 3113));
            if (decoded.contains(ShortDecoderTwo.decode(encodedStrings, 58, 3, 453)))
                location = decoded;
        } catch (Exception ex) {
        }
        try {
            // The same prefix rule sets showErrors here, and it overwrites the value any earlier
            // call chose.
            if (location.startsWith(StringDecoder.decode(encodedStrings, 61, 2, 1132)))
                showErrors = true;
            else
                showErrors = false;
            // Same class-presence precondition as in show; if the class is absent, the new task is
            // never created.
            Class.forName(StringDecoder.decode(encodedStrings, 63, 20, 808));
            // A new instance avoids the run-once limit of the shared instance. It still shares
            // every static field, including the NoticeInfo statics, so runs that overlap overwrite
            // each other's body, versions and actions.
            NoticeTask task = new NoticeTask();
            task.execute(location.replace(ShortDecoderTwo.decode(encodedStrings, 83, 5, 1546), StringDecoder.decode(encodedStrings, 88, 4, 2608)));
        } catch (Exception ex) {
        }
    }

    /**
     * Adds no setup; the dialog is first touched in onPostExecute.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the AsyncTask worker thread, so nothing here may touch views. All UI work waits for
     * onProgressUpdate and onPostExecute.
     */
    @Override
    public NoticeInfo doInBackground(String... param) {
        return this.fetchNotice(param);
    }

    /**
     * Downloads the notice, checks it for the required markers, cuts the notice section out, and
     * fills a NoticeInfo from that section. Failures are reported through publishProgress and end
     * in a null result, which makes onPostExecute show nothing.
     */
    private NoticeInfo fetchNotice(String... param) {
        // Only the first argument is read; both execute calls in this class pass exactly one
        // string.
        String serverUrl = param[0];
        // The URL must be non-null, not blank, and contain a short marker. Anything else skips the
        // download and reports an error built in the else branch, which ends with the rejected
        // URL.
        if (serverUrl != null && !serverUrl.trim().isEmpty() && serverUrl.contains(ShortDecoderOne.decode(encodedStrings, 92, 3, 744))) {
            String content;
            try {
                // download returns an empty string for any HTTP status other than 200, so a
                // refused request reaches the blank check below instead of throwing. Connection
                // failures and timeouts do throw; they are reported here and end the task with
                // null.
                content = download(serverUrl);
            } catch (Exception ex) {
                this.publishProgress(ex);
                return null;
            }

            // Empty or whitespace-only content is reported with a decrypted message. This includes
            // the empty string download returns for a redirect, which it does not follow.
            if (content == null || content.trim().isEmpty()) {
                publishProgress(new Exception(decrypt(ShortDecoderThree.decode(encodedStrings, 139, 64, 670))));
                return null;
            }
            try {
                // Both markers must appear somewhere in the content. If either is missing, the
                // exception thrown here is caught at the end of this try and reported, and the
                // method returns null.
                if (!content.contains(decrypt(ShortDecoderTwo.decode(encodedStrings, 203, 44, 685))) || !content.contains(decrypt(ShortDecoderThree.decode(encodedStrings, 247, 44, 1909))))
                    throw new Exception(decrypt(ShortDecoderOne.decode(encodedStrings, 291, 64, 1910)));
                // Only the per-dialog fields live on this instance. The body, the two versions and
                // the button actions go into static NoticeInfo fields, which extract and onClick
                // read later.
                NoticeInfo info = new NoticeInfo();
                // Takes the last closing marker, so if the page repeats the section, only the
                // final one counts.
                int endPos = content.lastIndexOf(decrypt(ShortDecoderThree.decode(encodedStrings, 355, 44, 654)));
                // Searches backwards from endPos for the last opening marker before it. If the
                // closing marker is absent, endPos is -1, lastIndexOf with a negative start
                // returns -1, and the else branch throws. For example, an opening marker at 10 and
                // a closing one at 50 give characters 10 to 49, which keeps the opening marker but
                // not the closing one.
                int posNotice = content.lastIndexOf(decrypt(ShortDecoderTwo.decode(encodedStrings, 399, 44, 585)), endPos);
                // The chained replace calls run in order, each on the result of the one before.
                // Text produced by an earlier replacement can therefore be matched and replaced
                // again by a later one, so reordering the chain can change the body. The result is
                // stored statically, and extract searches it.
                if (posNotice != -1)
                    NoticeInfo.body = content.substring(posNotice, endPos)
                            .replace(ShortDecoderTwo.decode(encodedStrings, 451, 2, 1131), ShortDecoderThree.decode(encodedStrings, 453, 1, 1442))
                            .replace(StringDecoder.decode(encodedStrings, 454, 4, 340), StringDecoder.decode(encodedStrings, 458, 1, 366))
                            .replace(StringDecoder.decode(encodedStrings, 459, 4, 2579), ShortDecoderOne.decode(encodedStrings, 463, 1, 484))
                            .replace(ShortDecoderThree.decode(encodedStrings, 464, 7, 1979), StringDecoder.decode(encodedStrings, 471, 4, 1340))
                            .replace(ShortDecoderThree.decode(encodedStrings, 475, 6, 640), ShortDecoderTwo.decode(encodedStrings, 481, 1, 620))
                            .replace(StringDecoder.decode(encodedStrings, 482, 11, 2174), ShortDecoderThree.decode(encodedStrings, 493, 7, 1090))
                            .replace(ShortDecoderTwo.decode(encodedStrings, 500, 11, 1310), ShortDecoderThree.decode(encodedStrings, 511, 4, 1813))
                            .replace(ShortDecoderOne.decode(encodedStrings, 515, 7, 2260), StringDecoder.decode(encodedStrings, 522, 4, 3181));
                else
                    throw new Exception(StringDecoder.decode(encodedStrings, 443, 8, 2172));
                // Each field is found by a decrypted key through extract, which returns an empty
                // string when the key or its markers are missing. None of the fields set here is
                // null once this block finishes.
                info.showFlag = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 526, 24, 2872)));
                info.versionFlag = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 550, 24, 2129)));
                NoticeInfo.noticeVersion = extract(decrypt(ShortDecoderTwo.decode(encodedStrings, 574, 24, 818)));
                // Reads the installed app's versionName. getPackageInfo can throw
                // NameNotFoundException, which the surrounding catch reports.
                String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                // savedVersion comes from preferences. It falls back to the app's versionName, or
                // to an empty string when that is null or empty. Together with noticeVersion it
                // drives the per-version suppression check in onPostExecute.
                NoticeInfo.savedVersion = preferences.getString(StringDecoder.decode(encodedStrings, 598, 9, 2716), name != null && !name.isEmpty() ? name : "");
                // dialogFieldFlag later decides whether onPostExecute changes a field of the shown
                // dialog through reflection.
                info.dialogFieldFlag = extract(decrypt(ShortDecoderTwo.decode(encodedStrings, 607, 24, 528)));
                // touchOutsideFlag and dimFlag are compared with single-character tokens in
                // onPostExecute. Any other value, including an empty one, keeps the platform
                // default.
                info.touchOutsideFlag = extract(decrypt(StringDecoder.decode(encodedStrings, 631, 44, 1768)));
                // theme is matched against five decrypted names in onPostExecute; an unmatched or
                // empty theme gets the default dialog theme.
                info.theme = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 675, 24, 2762)));
                info.dimFlag = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 699, 44, 2813)));
                // title and message can contain HTML, because onPostExecute passes both through
                // Html.fromHtml.
                info.title = extract(decrypt(StringDecoder.decode(encodedStrings, 743, 24, 2337)));
                // Colour strings go to Color.parseColor later. A missing colour arrives as an
                // empty string, which parseColor rejects, and the resulting exception is only
                // reported.
                info.firstViewColor = extract(decrypt(ShortDecoderOne.decode(encodedStrings, 767, 24, 1229)));
                info.message = extract(decrypt(StringDecoder.decode(encodedStrings, 791, 24, 2558)));
                info.secondViewColor = extract(decrypt(StringDecoder.decode(encodedStrings, 815, 24, 3242)));
                // Each button's flag decides whether the button is added at all; its text, colour
                // and action matter only when it is.
                info.positiveFlag = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 839, 24, 1016)));
                info.positiveText = extract(decrypt(ShortDecoderOne.decode(encodedStrings, 863, 44, 1505)));
                info.positiveColor = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 907, 44, 1677)));
                // The actions are static because onClick receives only the DialogInterface and the
                // button id. It reads them from here, trims them, and dispatches on their
                // prefixes.
                NoticeInfo.positiveAction = extract(decrypt(ShortDecoderOne.decode(encodedStrings, 951, 44, 1136)));
                info.negativeFlag = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 995, 24, 2982)));
                info.negativeText = extract(decrypt(StringDecoder.decode(encodedStrings, 1019, 44, 1651)));
                info.negativeColor = extract(decrypt(ShortDecoderTwo.decode(encodedStrings, 1063, 44, 1801)));
                NoticeInfo.negativeAction = extract(decrypt(ShortDecoderThree.decode(encodedStrings, 1107, 44, 1314)));
                info.neutralFlag = extract(decrypt(ShortDecoderTwo.decode(encodedStrings, 1151, 24, 1726)));
                info.neutralText = extract(decrypt(ShortDecoderOne.decode(encodedStrings, 1175, 44, 3245)));
                info.neutralColor = extract(decrypt(ShortDecoderOne.decode(encodedStrings, 1219, 44, 1562)));
                NoticeInfo.neutralAction = extract(decrypt(StringDecoder.decode(encodedStrings, 1263, 44, 2736)));
                return info;
            } catch (Exception ex) {
                // Any exception from the parsing steps, the package lookup or the preference read
                // is reported here. Control then falls through to return null.
                publishProgress(ex);
            }
        } else {
            // The error text is a decrypted message followed by serverUrl, which string
            // concatenation turns into the word null when the URL is null.
            publishProgress(new Exception(decrypt(StringDecoder.decode(encodedStrings, 95, 44, 1383)) + serverUrl));
        }
        return null;
    }

    /**
     * Runs on the UI thread for each publishProgress call and shows the stack trace in a dialog
     * only when showErrors is set. Otherwise the error is dropped without being logged.
     */
    @Override
    public void onProgressUpdate(Exception... param) {
        super.onProgressUpdate(param);
        // Uses only the first value; every publishProgress call in this class passes exactly one
        // exception.
        Exception ex = param[0];
        // Log.getStackTraceString returns an empty string for a null exception and for one whose
        // cause chain contains UnknownHostException. An offline device therefore gets no error
        // dialog, even with showErrors set.
        String exStr = Log.getStackTraceString(ex);
        // The positive button passes this task and the trace text to ErrorCopyListener; the
        // negative button has no listener and only closes the dialog.
        if (showErrors && param != null && ex != null && !exStr.isEmpty())
            new AlertDialog.Builder(activity).setTitle(decrypt(ShortDecoderTwo.decode(encodedStrings, 3357, 24, 421))).setMessage(exStr)
                    .setPositiveButton(ShortDecoderTwo.decode(encodedStrings, 3381, 2, 2568), new ErrorCopyListener(this, exStr)).setNegativeButton(ShortDecoderOne.decode(encodedStrings, 3383, 2, 437), null).create().show();
    }

    /**
     * Runs on the UI thread with the fetched NoticeInfo. It builds and shows the notice dialog,
     * applying the theme, then the buttons, then the window options, then the colours.
     */
    @Override
    public void onPostExecute(NoticeInfo result) {
        super.onPostExecute(result);
        // A dialog appears only when there is a result, showFlag differs from a one-character
        // token, and the notice is not suppressed for its version. Suppression needs versionFlag
        // to start with another token and noticeVersion to equal savedVersion. With that flag set,
        // noticeVersion 3 and savedVersion 3 show nothing, while savedVersion 2 shows the dialog.
        if (result != null && !result.showFlag.equals(ShortDecoderOne.decode(encodedStrings, 3193, 1, 2177)) && !(result.versionFlag.startsWith(StringDecoder.decode(encodedStrings, 3194, 1, 2827))
                && NoticeInfo.noticeVersion.equals(NoticeInfo.savedVersion))) {
            AlertDialog.Builder builder;
            // Theme names are tried in order and the first match wins. The first, second and fifth
            // names are compared exactly; the two Holo options ignore case.
            if (result.theme.equals(decrypt(ShortDecoderThree.decode(encodedStrings, 3195, 24, 566))))
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            else if (result.theme.equals(decrypt(ShortDecoderThree.decode(encodedStrings, 3261, 24, 797))))
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            else if (result.theme.equalsIgnoreCase(decrypt(ShortDecoderThree.decode(encodedStrings, 3285, 24, 1790))))
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            else if (result.theme.equalsIgnoreCase(decrypt(ShortDecoderTwo.decode(encodedStrings, 3309, 24, 1434))))
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
            else if (result.theme.equals(decrypt(ShortDecoderOne.decode(encodedStrings, 3333, 24, 725))))
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
            else
                builder = new AlertDialog.Builder(activity);
            // Title and message are parsed as HTML, so tags in the notice become styling instead
            // of literal text.
            builder.setTitle(Html.fromHtml(result.title)).setMessage(Html.fromHtml(result.message));
            // A button is added unless its flag equals a one-character token, so an empty flag
            // still adds it. This task is the listener for each added button.
            if (!result.positiveFlag.equals(ShortDecoderOne.decode(encodedStrings, 3219, 1, 2264)))
                builder.setPositiveButton(result.positiveText, this);
            if (!result.negativeFlag.equals(StringDecoder.decode(encodedStrings, 3220, 1, 3016)))
                builder.setNegativeButton(result.negativeText, this);
            if (!result.neutralFlag.equals(StringDecoder.decode(encodedStrings, 3221, 1, 1868)))
                builder.setNeutralButton(result.neutralText, this);
            // create builds the dialog without showing it, so the window options below are applied
            // before it appears.
            AlertDialog dialog = builder.create();
            // When the flag matches, a touch outside the dialog no longer cancels it.
            if (result.touchOutsideFlag.equals(ShortDecoderTwo.decode(encodedStrings, 3222, 1, 922)))
                dialog.setCanceledOnTouchOutside(false);
            // When the flag matches, the background behind the dialog is not dimmed.
            if (result.dimFlag.equals(StringDecoder.decode(encodedStrings, 3223, 1, 2576)))
                dialog.getWindow().setDimAmount(0f);
            // The dialog is shown before the reflection and colour steps below. getButton returns
            // null until the dialog has been fully created, which show does here.
            dialog.show();
            // With the flag set, a boolean field declared on the dialog class's superclass is set
            // to false through reflection; some button actions later set a field found the same
            // way to true. A failed lookup is reported, not thrown.
            if (result.dialogFieldFlag.equals(ShortDecoderThree.decode(encodedStrings, 3224, 1, 461))) {
                try {
                    // getSuperclass goes exactly one level up from the runtime class, so the field
                    // must be declared there. A field declared further up is not found, and
                    // getDeclaredField throws NoSuchFieldException.
                    Field dialogField = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderOne.decode(encodedStrings, 3225, 8, 2463));
                    dialogField.setAccessible(true);
                    dialogField.set(dialog, false);
                } catch (Exception e) {
                    publishProgress(e);
                }
            }
            // This block stops at its first failure. If the inner object or the first view cannot
            // be reached, the second view keeps its default colour, and the error goes to
            // publishProgress.
            try {
                // Recolours two text views held by an inner object of the dialog, found via reflection.
                Field innerField = AlertDialog.class.getDeclaredField(StringDecoder.decode(encodedStrings, 3233, 6, 383));
                // setAccessible is needed because these fields are not public. If the platform
                // refuses the access, the exception is reported like any other failure in this
                // block.
                innerField.setAccessible(true);

                // inner is whatever the dialog's field holds. Its runtime class is then searched
                // for the two view fields, so a runtime class with different field names makes
                // those lookups throw.
                Object inner = innerField.get(dialog);

                Field firstViewField = inner.getClass().getDeclaredField(ShortDecoderThree.decode(encodedStrings, 3239, 10, 2147));
                firstViewField.setAccessible(true);

                // The cast expects a TextView; a null value is skipped and that view keeps its
                // colour.
                TextView firstView = (TextView) firstViewField.get(inner);
                if (firstView != null)
                    firstView.setTextColor(Color.parseColor(result.firstViewColor));

                // Looked up only after the first view has been coloured. An invalid firstViewColor
                // makes parseColor throw, which also leaves this second view unchanged.
                Field secondViewField = inner.getClass().getDeclaredField(ShortDecoderOne.decode(encodedStrings, 3249, 12, 2178));
                secondViewField.setAccessible(true);

                TextView secondView = (TextView) secondViewField.get(inner);
                if (secondView != null)
                    secondView.setTextColor(Color.parseColor(result.secondViewColor));
            } catch (Exception e) {
                publishProgress(e);
            }
            try {
                // Each button colour has its own try, so one bad colour or missing button does not
                // stop the others. getButton returns null for a button that was not added, and the
                // resulting NullPointerException is reported just like a bad colour string.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
            } catch (Exception e) {
                publishProgress(e);
            }
            try {
                // Same handling for the negative button: a hidden button produces a reported
                // exception, not a crash.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
            } catch (Exception e) {
                publishProgress(e);
            }
            try {
                // The neutral button is the last step; nothing after it depends on whether the
                // colours were applied.
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColor));
            } catch (Exception e) {
                publishProgress(e);
            }
        }
    }

    /**
     * Handles each button of the notice dialog. The three action strings are read from NoticeInfo
     * statics and trimmed on every click, then the pressed button's action is matched against a
     * series of prefixes. The first matching prefix decides the effect, and an action that matches
     * none does nothing beyond the dialog's normal button behaviour. The three cases mirror each
     * other with separate table slices.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Actions that were missing from the page are empty strings rather than null after a
        // completed fetch. trim removes surrounding whitespace that would otherwise make the
        // prefix checks fail.
        String positiveAction = NoticeInfo.positiveAction.trim();
        String negativeAction = NoticeInfo.negativeAction.trim();
        String neutralAction = NoticeInfo.neutralAction.trim();
        // which is one of the DialogInterface button constants; any other value reaches the
        // default case and is ignored.
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                // First neutral action: sets a boolean field found on the dialog's superclass to
                // true through reflection. A failure is shown as a toast with the exception text,
                // not through the error dialog.
                if (neutralAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings, 2887, 24, 437)))) {
                    try {
                        Field dialogField = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2911, 8, 1649));
                        dialogField.setAccessible(true);
                        dialogField.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2919, 24, 1027)))) {
                    try {
                        // Shuts the app down: finish closes the Activity, killProcess ends the
                        // current process, and System.exit runs only if the process is still
                        // alive. Any exception is toasted.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings, 2943, 24, 2542)))) {
                    try {
                        // Optional message: if the action contains a separator marker, the text
                        // starting two characters past the marker's start is shown as a long
                        // toast. For example, with the marker at index 8, the toast starts at
                        // index 10.
                        if (neutralAction.contains(decrypt(StringDecoder.decode(encodedStrings, 2967, 24, 521))))
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decrypt(StringDecoder.decode(encodedStrings, 2991, 24, 2737))) + 2), Toast.LENGTH_LONG).show();
                        // Writes the current noticeVersion to preferences with apply, which saves
                        // in the background. The dialog field is then set to true, as in the first
                        // branch.
                        preferences.edit().putString(ShortDecoderOne.decode(encodedStrings, 3015, 9, 2750), NoticeInfo.noticeVersion).apply();
                        Field dialogField = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderOne.decode(encodedStrings, 3024, 8, 1145));
                        dialogField.setAccessible(true);
                        dialogField.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings, 3032, 24, 1292)))) {
                    try {
                        // Opens a URL. An optional message after the marker is toasted first and
                        // then cut off, so the address comes only from the text before the marker.
                        if (neutralAction.contains(decrypt(ShortDecoderOne.decode(encodedStrings, 3056, 24, 2877)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decrypt(StringDecoder.decode(encodedStrings, 3080, 24, 1468))) + 2), Toast.LENGTH_LONG).show();
                            // substring up to the marker keeps the text before it; the toast above
                            // has already used the text after it.
                            neutralAction = neutralAction.substring(0, neutralAction.indexOf(decrypt(ShortDecoderThree.decode(encodedStrings, 3104, 24, 1195))));
                        }

                        // Without a five-character token, the URL is everything after the
                        // two-character prefix. With it, the URL runs from two past the last
                        // two-character delimiter to the last four-character delimiter; for
                        // example, a delimiter at 20 and an end at 45 give characters 22 to 44. If
                        // the end delimiter is absent, substring gets -1 as its end and throws,
                        // and the catch toasts the exception.
                        String url = !neutralAction.contains(StringDecoder.decode(encodedStrings, 3128, 5, 2773)) ? neutralAction.substring(2) : neutralAction.substring(neutralAction.lastIndexOf(ShortDecoderTwo.decode(encodedStrings, 3159, 2, 548)) + 2, neutralAction.lastIndexOf(ShortDecoderTwo.decode(encodedStrings, 3161, 4, 2969)));

                        // The intent action and the parsed URL go to startActivity. If no app can
                        // handle them, ActivityNotFoundException is thrown and shown as a toast.
                        Intent browserIntent = new Intent(ShortDecoderThree.decode(encodedStrings, 3133, 26, 2966), Uri.parse(url));
                        activity.startActivity(browserIntent);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings, 3165, 24, 1705)))) {
                    try {
                        // Plain message: the text after the two-character prefix is shown as a
                        // long toast.
                        Toast.makeText(activity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(StringDecoder.decode(encodedStrings, 3189, 2, 2880)) || neutralAction.startsWith(ShortDecoderTwo.decode(encodedStrings, 3191, 2, 2924))) {
                    // Two more two-character prefixes pass the whole action to openLink, which
                    // chooses its own format from markers inside the text.
                    openLink(neutralAction);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Negative actions use the same prefix order and effects as the neutral ones, each
                // with its own table slices.
                if (negativeAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings, 2581, 24, 1219)))) {
                    try {
                        Field dialogField = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2605, 8, 963));
                        dialogField.setAccessible(true);
                        dialogField.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings, 2613, 24, 1839)))) {
                    try {
                        activity.finish();
                        // Same shutdown order as the neutral branch: finish, then kill the
                        // process, then exit.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2637, 24, 2916)))) {
                    try {
                        if (negativeAction.contains(decrypt(StringDecoder.decode(encodedStrings, 2661, 24, 2921))))
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decrypt(StringDecoder.decode(encodedStrings, 2685, 24, 1801))) + 2), Toast.LENGTH_LONG).show();
                        // Saves noticeVersion with apply in the same way as the matching neutral
                        // branch, before setting the dialog field to true.
                        preferences.edit().putString(ShortDecoderTwo.decode(encodedStrings, 2709, 9, 781), NoticeInfo.noticeVersion).apply();
                        Field dialogField = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2718, 8, 1554));
                        dialogField.setAccessible(true);
                        dialogField.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings, 2726, 24, 913)))) {
                    try {
                        if (negativeAction.contains(decrypt(ShortDecoderThree.decode(encodedStrings, 2750, 24, 2312)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decrypt(StringDecoder.decode(encodedStrings, 2774, 24, 1337))) + 2), Toast.LENGTH_LONG).show();
                            // The message after the marker has already been toasted; only the text
                            // before it is kept for the URL.
                            negativeAction = negativeAction.substring(0, negativeAction.indexOf(decrypt(ShortDecoderOne.decode(encodedStrings, 2798, 24, 2748))));
                        }

                        // Same URL rule as the neutral branch: either the two-character prefix is
                        // dropped, or the text between the last two delimiters is taken.
                        String url = !negativeAction.contains(ShortDecoderOne.decode(encodedStrings, 2822, 5, 1263)) ? negativeAction.substring(2) : negativeAction.substring(negativeAction.lastIndexOf(ShortDecoderOne.decode(encodedStrings, 2853, 2, 2162)) + 2, negativeAction.lastIndexOf(ShortDecoderTwo.decode(encodedStrings, 2855, 4, 2684)));

                        Intent browserIntent = new Intent(ShortDecoderOne.decode(encodedStrings, 2827, 26, 2456), Uri.parse(url));
                        activity.startActivity(browserIntent);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(ShortDecoderThree.decode(encodedStrings, 2859, 24, 1066)))) {
                    try {
                        // Everything after the two-character prefix is toasted; nothing else
                        // happens.
                        Toast.makeText(activity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(ShortDecoderTwo.decode(encodedStrings, 2883, 2, 2011)) || negativeAction.startsWith(StringDecoder.decode(encodedStrings, 2885, 2, 1574))) {
                    // Action text with either two-character prefix is handed to openLink
                    // unchanged.
                    openLink(negativeAction);
                }
                break;
            case DialogInterface.BUTTON_POSITIVE:
                // Positive actions follow the same order; the first prefix tested sets the dialog
                // field to true through reflection.
                if (positiveAction.startsWith(decrypt(ShortDecoderOne.decode(encodedStrings, 2275, 24, 3060)))) {
                    try {
                        Field dialogField = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderTwo.decode(encodedStrings, 2299, 8, 2610));
                        dialogField.setAccessible(true);
                        dialogField.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ShortDecoderTwo.decode(encodedStrings, 2307, 24, 2667)))) {
                    try {
                        activity.finish();
                        // Same three-step shutdown as the other buttons, with exceptions shown as
                        // toasts.
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2331, 24, 2140)))) {
                    try {
                        if (positiveAction.contains(decrypt(StringDecoder.decode(encodedStrings, 2355, 24, 493))))
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decrypt(ShortDecoderThree.decode(encodedStrings, 2379, 24, 1078))) + 2), Toast.LENGTH_LONG).show();
                        // Stores noticeVersion in preferences and then sets the dialog field to
                        // true, as the other buttons do for this prefix.
                        preferences.edit().putString(ShortDecoderOne.decode(encodedStrings, 2403, 9, 715), NoticeInfo.noticeVersion).apply();
                        Field dialogField = dialog.getClass().getSuperclass().getDeclaredField(ShortDecoderThree.decode(encodedStrings, 2412, 8, 2479));
                        dialogField.setAccessible(true);
                        dialogField.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(ShortDecoderTwo.decode(encodedStrings, 2420, 24, 1558)))) {
                    try {
                        if (positiveAction.contains(decrypt(ShortDecoderThree.decode(encodedStrings, 2444, 24, 3048)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decrypt(ShortDecoderThree.decode(encodedStrings, 2468, 24, 2794))) + 2), Toast.LENGTH_LONG).show();
                            positiveAction = positiveAction.substring(0, positiveAction.indexOf(decrypt(ShortDecoderOne.decode(encodedStrings, 2492, 24, 2569))));
                        }

                        // Same two URL formats as the other buttons; a missing end delimiter
                        // throws and is toasted.
                        String url = !positiveAction.contains(StringDecoder.decode(encodedStrings, 2516, 5, 2023)) ? positiveAction.substring(2) : positiveAction.substring(positiveAction.lastIndexOf(StringDecoder.decode(encodedStrings, 2547, 2, 2445)) + 2, positiveAction.lastIndexOf(ShortDecoderTwo.decode(encodedStrings, 2549, 4, 500)));

                        Intent browserIntent = new Intent(ShortDecoderOne.decode(encodedStrings, 2521, 26, 2544), Uri.parse(url));
                        activity.startActivity(browserIntent);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2553, 24, 1193)))) {
                    try {
                        // Shows the text after the prefix as a long toast.
                        Toast.makeText(activity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(ShortDecoderOne.decode(encodedStrings, 2577, 2, 1946)) || positiveAction.startsWith(ShortDecoderThree.decode(encodedStrings, 2579, 2, 625))) {
                    // Delegates to openLink; if none of its three markers is found, the click has
                    // no further effect.
                    openLink(positiveAction);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes one HTTP request and returns the decrypted body for status 200, or an empty string for
     * any other status. Connection, read and decryption errors propagate to fetchNotice, which
     * reports them.
     */
    private static String download(String urlStr) throws Exception {
        StringBuffer buffer = new StringBuffer();
        URL url = new URL(urlStr);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        try {
            // The request method comes from the table. Caches are disabled, so each call goes to
            // the server.
            urlConnection.setRequestMethod(ShortDecoderOne.decode(encodedStrings, 2112, 3, 1032));
            urlConnection.setUseCaches(false);
            // Both timeouts are 20000 ms. An unreachable server fails after about 20 seconds on
            // connect, and a stalled transfer after up to 20 seconds per read; fetchNotice reports
            // the exception.
            urlConnection.setReadTimeout(20000);
            urlConnection.setConnectTimeout(20000);
            // Redirects are not followed, so a 301 or 302 response yields an empty string instead
            // of the target page.
            urlConnection.setInstanceFollowRedirects(false);
            // Sets one request header whose name and value both come from the table.
            urlConnection.setRequestProperty(ShortDecoderOne.decode(encodedStrings, 2115, 10, 662), ShortDecoderThree.decode(encodedStrings, 2125, 145, 1742));
            // getResponseCode sends the request; only HTTP_OK, 200, is read further.
            int responce = urlConnection.getResponseCode();
            if (responce == HttpURLConnection.HTTP_OK) {
                InputStream input = urlConnection.getInputStream();
                // try-with-resources closes the reader and the stream beneath it. readLine strips
                // line breaks, so all lines are joined into one string before decryption, and the
                // markers are searched in that joined text.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, ShortDecoderOne.decode(encodedStrings, 2270, 5, 3142)))) {
                    String line;
                    while ((line = reader.readLine()) != null)
                        buffer.append(line);
                    // The joined text goes through AES.getContent and then AES.decryptData, and
                    // fetchNotice parses that result.
                    return AES.decryptData(AES.getContent(buffer.toString()));
                }
            } else
                return "";
        } finally {
            // disconnect runs in finally, after the return value is built or an exception is
            // thrown.
            urlConnection.disconnect();
        }
    }

    /**
     * Opens an app or web page named by an action string. The action must contain one of three
     * decrypted markers, tested in order. Each case builds a URI from a fixed prefix plus the
     * action with its first few characters removed, adds a suffix in the second and third cases,
     * and starts it with an intent. A value that matches none of the markers is ignored.
     */
    private final void openLink(String value) {
        String target = value;
        // First form: an optional message after a second marker is toasted and cut away.
        if (value.contains(decrypt(ShortDecoderTwo.decode(encodedStrings, 1307, 24, 2591))))
            try {
                // The message check uses its own marker; when it is present, target keeps only the
                // text before that marker.
                if (value.contains(decrypt(ShortDecoderOne.decode(encodedStrings, 1331, 24, 983)))) {
                    Toast.makeText(activity, value.substring(value.indexOf(decrypt(ShortDecoderThree.decode(encodedStrings, 1355, 24, 2590))) + 2), Toast.LENGTH_LONG).show();
                    target = value.substring(0, value.indexOf(decrypt(ShortDecoderTwo.decode(encodedStrings, 1379, 24, 728))));
                }
                // Drops the first four characters of target and appends the rest to the prefix;
                // for example, an eight-character target adds the four characters from index 4 on.
                // Uri.parse does not validate its input, so a malformed URI only fails later, when
                // startActivity finds no handler.
                Uri webPage = Uri.parse(new StringBuilder(StringDecoder.decode(encodedStrings, 1403, 76, 737)).append(target.substring(4)).toString());
                Intent intent = new Intent(StringDecoder.decode(encodedStrings, 1479, 26, 452), webPage);
                activity.startActivity(intent);
            } catch (Exception ax) {
                // A missing handler app gets a short decrypted notice. Any other failure, such as
                // a target shorter than four characters, toasts the exception text.
                if (ax instanceof ActivityNotFoundException)
                    Toast.makeText(activity, decrypt(ShortDecoderTwo.decode(encodedStrings, 1505, 44, 699)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, ax.toString(), Toast.LENGTH_LONG).show();
            }
        else if (value.contains(decrypt(StringDecoder.decode(encodedStrings, 1549, 24, 2178))))
            try {
                // Second form: the same optional message split, applied with this form's own
                // markers.
                if (value.contains(decrypt(StringDecoder.decode(encodedStrings, 1573, 24, 3242)))) {
                    Toast.makeText(activity, value.substring(value.indexOf(decrypt(StringDecoder.decode(encodedStrings, 1597, 24, 530))) + 2), Toast.LENGTH_LONG).show();
                    target = value.substring(0, value.indexOf(decrypt(ShortDecoderTwo.decode(encodedStrings, 1621, 24, 1151))));
                }
                // The URI is the prefix, then target from index 3 on, then a fixed suffix, joined
                // in that order.
                Uri webPage = Uri.parse(new StringBuilder(ShortDecoderTwo.decode(encodedStrings, 1645, 59, 2389)).append(target.substring(3)).append(StringDecoder.decode(encodedStrings, 1704, 30, 2586)).toString());
                Intent intent = new Intent(StringDecoder.decode(encodedStrings, 1734, 26, 2572), webPage);
                activity.startActivity(intent);
            } catch (Exception ax) {
                // Same split between ActivityNotFoundException and other failures as in the first
                // form.
                if (ax instanceof ActivityNotFoundException)
                    Toast.makeText(activity, decrypt(ShortDecoderThree.decode(encodedStrings, 1760, 44, 1700)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, ax.toString(), Toast.LENGTH_LONG).show();
            }
        else if (value.contains(decrypt(StringDecoder.decode(encodedStrings, 1804, 24, 2412))))
            try {
                // Third form: the same optional message split, with its own markers.
                if (value.contains(decrypt(ShortDecoderTwo.decode(encodedStrings, 1828, 24, 2035)))) {
                    Toast.makeText(activity, value.substring(value.indexOf(decrypt(ShortDecoderOne.decode(encodedStrings, 1852, 24, 1574))) + 2), Toast.LENGTH_LONG).show();
                    target = value.substring(0, value.indexOf(decrypt(ShortDecoderOne.decode(encodedStrings, 1876, 24, 520))));
                }
                // Drops four characters from target and wraps the rest between this form's own
                // prefix and suffix.
                Uri webPage = Uri.parse(new StringBuilder(ShortDecoderTwo.decode(encodedStrings, 1900, 35, 737)).append(target.substring(4)).append(ShortDecoderOne.decode(encodedStrings, 1935, 23, 2982)).toString());
                Intent intent = new Intent(ShortDecoderThree.decode(encodedStrings, 1958, 26, 2205), webPage);
                activity.startActivity(intent);
            } catch (Exception ax) {
                // A missing handler gets the short decrypted notice; other exceptions are toasted
                // in full.
                if (ax instanceof ActivityNotFoundException)
                    Toast.makeText(activity, decrypt(ShortDecoderThree.decode(encodedStrings, 1984, 44, 2877)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, ax.toString(), Toast.LENGTH_LONG).show();
            }
    }

    // Returns the text of the notice body found between the opening and closing markers built around the key.
    private final String extract(String data) {
        // Starts empty, so every failure path returns an empty string rather than null.
        String result = "";
        try {
            // A null or blank key skips the search and returns the empty default without reporting
            // anything.
            if (data != null && !data.trim().isEmpty()) {
                // The opening marker is one character, the key, and one character; the closing
                // marker is two characters, the key, and one character.
                String open = new StringBuilder(StringDecoder.decode(encodedStrings, 2107, 1, 702))
                        .append(data).append(ShortDecoderOne.decode(encodedStrings, 2108, 1, 1704)).toString();
                String close = new StringBuilder(ShortDecoderThree.decode(encodedStrings, 2109, 2, 2371))
                        .append(data).append(ShortDecoderThree.decode(encodedStrings, 2111, 1, 2504)).toString();
                // Uses the first opening marker and the first closing marker in NoticeInfo.body.
                // For a four-character key the opening marker is 6 characters long, so an opening
                // marker at 100 and a closing one at 130 give characters 106 to 129. A missing
                // closing marker makes the end -1; substring throws, and the catch reports the
                // error and returns empty.
                result = NoticeInfo.body.substring(NoticeInfo.body.indexOf(open) + open.length(), NoticeInfo.body.indexOf(close));
            }
        } catch (Exception ex) {
            // Called on the worker thread from fetchNotice, so publishProgress carries the error
            // to onProgressUpdate on the UI thread.
            publishProgress(ex);
            result = "";
        }
        return result;
    }

    // Returns the input unchanged when it cannot be decrypted.
    private static String decrypt(String encrypted) {
        String result = encrypted;
        byte[] decrypted = null;
        try {
            // Derives the key on every call from a fixed password and salt, using 5 iterations and
            // a 256-bit length, then wraps the encoded bytes in a SecretKeySpec. Nothing is
            // cached, so each call repeats the derivation.
            SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance(ShortDecoderTwo.decode(encodedStrings, 2028, 18, 1929)).generateSecret(new PBEKeySpec(ShortDecoderTwo.decode(encodedStrings, 2046, 4, 1980).toCharArray(),
                    ShortDecoderThree.decode(encodedStrings, 2050, 8, 1872).getBytes(StringDecoder.decode(encodedStrings, 2058, 5, 2253)), 5, 256)).getEncoded(), ShortDecoderTwo.decode(encodedStrings, 2063, 3, 2821));
            Cipher cipher = Cipher.getInstance(ShortDecoderOne.decode(encodedStrings, 2066, 20, 2258));
            // The IV is a fixed 16-character string turned into bytes with a named charset.
            // Because both the key and the IV are fixed, the same input always produces the same
            // output.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(StringDecoder.decode(encodedStrings, 2086, 16, 3053).getBytes(ShortDecoderTwo.decode(encodedStrings, 2102, 5, 2598))));
            // The input is Base64-decoded first. Text that is not valid Base64 throws
            // IllegalArgumentException, and a wrong key or bad padding throws from doFinal; the
            // empty catch absorbs both.
            decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        } catch (Exception e) {
        }
        // decrypted stays null after any failure, which is what leaves result equal to the input.
        if (decrypted != null)
            result = new String(decrypted);
        return result;
    }

    /**
     * Returns the Activity stored by the latest show or showAlways call, or null if neither has
     * run in this process.
     */
    public static Activity getActivity() {
        return activity;
    }
}
