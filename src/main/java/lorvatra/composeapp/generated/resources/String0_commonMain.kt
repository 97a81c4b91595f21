/*
 * Declares 94 of the string resources (names Back to err_141) as lazily created StringResource
 * values, each pointing at its record in values/strings.commonMain.cvr by byte offset and size.
 * It also registers them by name for the aggregate string map.
 */
package lorvatra.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

import org.jetbrains.compose.resources.StringResource

/**
 * This constant is private to this file, like the one in the drawable file. Every string record
 * below reads from the single file ${MD}values/strings.commonMain.cvr.
 */
private const val MD: String = "composeResources/lorvatra.composeapp.generated.resources/"
/**
 * by lazy builds the StringResource on the first read of Res.string.Back and returns that instance
 * afterwards. The first argument is the id with a string: prefix, and the second is the bare key.
 * The item reads 20 bytes from offset 10, which covers bytes 10 to 29.
 */
public val Res.string.Back: StringResource by lazy { StringResource("string:Back", "Back", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 20),
    ))
}

/**
 * Browser starts at 31, leaving byte 30 outside both ranges. From Back down to
 * enter_serial_number, each offset equals the previous offset plus its size plus one: 10 + 20 + 1
 * = 31.
 */
public val Res.string.Browser: StringResource by lazy { StringResource("string:Browser", "Browser", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31, 27),
    ))
}

/**
 * Checking the spacing again: 59 + 41 + 1 = 101, which is Custom's offset. Changing one size
 * without moving the later offsets would make its range run into the next record or stop short of
 * its end.
 */
public val Res.string.CancelReceipt: StringResource by lazy { StringResource("string:CancelReceipt", "CancelReceipt", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59, 41),
    ))
}

public val Res.string.Custom: StringResource by lazy { StringResource("string:Custom", "Custom", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 101, 22),
    ))
}

public val Res.string.Down: StringResource by lazy { StringResource("string:Down", "Down", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 124, 20),
    ))
}

/**
 * The qualifier set is empty, so this single item is used whatever the locale. A variant for a
 * language would be another ResourceItem with its own qualifiers in the same set.
 */
public val Res.string.EJX: StringResource by lazy { StringResource("string:EJX", "EJX", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 145, 35),
    ))
}

public val Res.string.Gmail: StringResource by lazy { StringResource("string:Gmail", "Gmail", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 181, 21),
    ))
}

/**
 * The id, the key and the map key below all keep the underscore, so a lookup by name must use
 * Google_Maps as written.
 */
public val Res.string.Google_Maps: StringResource by lazy { StringResource("string:Google_Maps", "Google_Maps", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 203, 35),
    ))
}

public val Res.string.Home: StringResource by lazy { StringResource("string:Home", "Home", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 239, 20),
    ))
}

public val Res.string.Left: StringResource by lazy { StringResource("string:Left", "Left", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 260, 20),
    ))
}

public val Res.string.Linux: StringResource by lazy { StringResource("string:Linux", "Linux", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 281, 21),
    ))
}

public val Res.string.MacOSX: StringResource by lazy { StringResource("string:MacOSX", "MacOSX", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 303, 26),
    ))
}

public val Res.string.Menu: StringResource by lazy { StringResource("string:Menu", "Menu", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 330, 20),
    ))
}

public val Res.string.Microphone: StringResource by lazy { StringResource("string:Microphone", "Microphone", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 351, 34),
    ))
}

public val Res.string.More: StringResource by lazy { StringResource("string:More", "More", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 386, 20),
    ))
}

/**
 * At 61 bytes this is the longest record in the first run. 407 + 61 + 1 = 469, which is where
 * ReprintLastReceipt begins.
 */
public val Res.string.PeriodicDepReport: StringResource by lazy { StringResource("string:PeriodicDepReport", "PeriodicDepReport", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 407, 61),
    ))
}

public val Res.string.ReprintLastReceipt: StringResource by lazy { StringResource("string:ReprintLastReceipt", "ReprintLastReceipt", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 469, 54),
    ))
}

public val Res.string.ResendZ: StringResource by lazy { StringResource("string:ResendZ", "ResendZ", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 524, 27),
    ))
}

public val Res.string.Right: StringResource by lazy { StringResource("string:Right", "Right", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 552, 21),
    ))
}

public val Res.string.SomethingWentWrong: StringResource by lazy { StringResource("string:SomethingWentWrong", "SomethingWentWrong", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 574, 54),
    ))
}

public val Res.string.Source: StringResource by lazy { StringResource("string:Source", "Source", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 629, 22),
    ))
}

public val Res.string.StartWithWindows: StringResource by lazy { StringResource("string:StartWithWindows", "StartWithWindows", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 652, 48),
    ))
}

public val Res.string.Stub: StringResource by lazy { StringResource("string:Stub", "Stub", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 701, 20),
    ))
}

public val Res.string.TablesReport: StringResource by lazy { StringResource("string:TablesReport", "TablesReport", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 722, 40),
    ))
}

/**
 * This is the shortest record in the first run at 15 bytes. 763 + 15 + 1 = 779, which is
 * UnblockECR's offset.
 */
public val Res.string.Top: StringResource by lazy { StringResource("string:Top", "Top", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 763, 15),
    ))
}

public val Res.string.UnblockECR: StringResource by lazy { StringResource("string:UnblockECR", "UnblockECR", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 779, 34),
    ))
}

public val Res.string.Voice: StringResource by lazy { StringResource("string:Voice", "Voice", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 814, 21),
    ))
}

public val Res.string.Waze: StringResource by lazy { StringResource("string:Waze", "Waze", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 836, 20),
    ))
}

public val Res.string.Windows: StringResource by lazy { StringResource("string:Windows", "Windows", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 857, 27),
    ))
}

public val Res.string.XReport: StringResource by lazy { StringResource("string:XReport", "XReport", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 885, 27),
    ))
}

public val Res.string.YouTube: StringResource by lazy { StringResource("string:YouTube", "YouTube", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 913, 27),
    ))
}

public val Res.string.ZCopy: StringResource by lazy { StringResource("string:ZCopy", "ZCopy", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 941, 21),
    ))
}

public val Res.string.ZFromSD: StringResource by lazy { StringResource("string:ZFromSD", "ZFromSD", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 963, 27),
    ))
}

public val Res.string.ZReport: StringResource by lazy { StringResource("string:ZReport", "ZReport", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 991, 27),
    ))
}

/**
 * Names are declared in character order, where uppercase sorts before lowercase, so analytical
 * comes after ZReport. Here the file order agrees: 991 + 27 + 1 = 1019.
 */
public val Res.string.analytical: StringResource by lazy { StringResource("string:analytical", "analytical", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1019, 34),
    ))
}

public val Res.string.autoStart: StringResource by lazy { StringResource("string:autoStart", "autoStart", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1054, 41),
    ))
}

public val Res.string.cancel: StringResource by lazy { StringResource("string:cancel", "cancel", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1096, 22),
    ))
}

public val Res.string.closeApplication: StringResource by lazy { StringResource("string:closeApplication", "closeApplication", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1119, 48),
    ))
}

public val Res.string.cloud_upload: StringResource by lazy { StringResource("string:cloud_upload", "cloud_upload", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1168, 48),
    ))
}

public val Res.string.confirm: StringResource by lazy { StringResource("string:confirm", "confirm", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1217, 27),
    ))
}

/**
 * The property, the id, the key and the map key all use this exact spelling, so a lookup by name
 * must match it character for character.
 */
public val Res.string.do_not_allow_erros_in_receipt: StringResource by lazy { StringResource("string:do_not_allow_erros_in_receipt", "do_not_allow_erros_in_receipt", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1245, 77),
    ))
}

public val Res.string.done: StringResource by lazy { StringResource("string:done", "done", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1323, 20),
    ))
}

public val Res.string.download: StringResource by lazy { StringResource("string:download", "download", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1344, 28),
    ))
}

public val Res.string.empty: StringResource by lazy { StringResource("string:empty", "empty", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1373, 13),
    ))
}

public val Res.string.encoding: StringResource by lazy { StringResource("string:encoding", "encoding", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1387, 28),
    ))
}

/**
 * 1416 + 79 + 1 = 1496, which is err_100's offset. In the file err_100 follows this record
 * directly, even though err_1 and err_10 are declared between them.
 */
public val Res.string.enter_serial_number: StringResource by lazy { StringResource("string:enter_serial_number", "enter_serial_number", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1416, 79),
    ))
}

/**
 * err_1 starts at 4542, well past where err_141 ends at 3130. Its place in this list says nothing
 * about where its record lies in the file.
 */
public val Res.string.err_1: StringResource by lazy { StringResource("string:err_1", "err_1", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4542, 29),
    ))
}

/**
 * 1820 + 35 + 1 = 1856, so in the file err_10 comes straight after err_109. The name sort puts it
 * before err_100 here.
 */
public val Res.string.err_10: StringResource by lazy { StringResource("string:err_10", "err_10", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1856, 30),
    ))
}

/**
 * Each three-digit err record here is 35 bytes, and err_100 to err_109 sit back to back from 1496.
 */
public val Res.string.err_100: StringResource by lazy { StringResource("string:err_100", "err_100", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1496, 35),
    ))
}

public val Res.string.err_101: StringResource by lazy { StringResource("string:err_101", "err_101", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1532, 35),
    ))
}

public val Res.string.err_102: StringResource by lazy { StringResource("string:err_102", "err_102", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1568, 35),
    ))
}

public val Res.string.err_103: StringResource by lazy { StringResource("string:err_103", "err_103", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1604, 35),
    ))
}

public val Res.string.err_104: StringResource by lazy { StringResource("string:err_104", "err_104", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1640, 35),
    ))
}

public val Res.string.err_105: StringResource by lazy { StringResource("string:err_105", "err_105", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1676, 35),
    ))
}

public val Res.string.err_106: StringResource by lazy { StringResource("string:err_106", "err_106", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1712, 35),
    ))
}

public val Res.string.err_107: StringResource by lazy { StringResource("string:err_107", "err_107", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1748, 35),
    ))
}

public val Res.string.err_108: StringResource by lazy { StringResource("string:err_108", "err_108", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1784, 35),
    ))
}

public val Res.string.err_109: StringResource by lazy { StringResource("string:err_109", "err_109", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1820, 35),
    ))
}

/**
 * The same pattern holds again: 2211 + 35 + 1 = 2247, so err_11 follows err_119 in the file and
 * err_110 follows err_11 at 2247 + 30 + 1 = 2278.
 */
public val Res.string.err_11: StringResource by lazy { StringResource("string:err_11", "err_11", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2247, 30),
    ))
}

public val Res.string.err_110: StringResource by lazy { StringResource("string:err_110", "err_110", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1887, 35),
    ))
}

public val Res.string.err_111: StringResource by lazy { StringResource("string:err_111", "err_111", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1923, 35),
    ))
}

public val Res.string.err_112: StringResource by lazy { StringResource("string:err_112", "err_112", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1959, 35),
    ))
}

public val Res.string.err_113: StringResource by lazy { StringResource("string:err_113", "err_113", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1995, 35),
    ))
}

public val Res.string.err_114: StringResource by lazy { StringResource("string:err_114", "err_114", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2031, 35),
    ))
}

public val Res.string.err_115: StringResource by lazy { StringResource("string:err_115", "err_115", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2067, 35),
    ))
}

public val Res.string.err_116: StringResource by lazy { StringResource("string:err_116", "err_116", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2103, 35),
    ))
}

public val Res.string.err_117: StringResource by lazy { StringResource("string:err_117", "err_117", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2139, 35),
    ))
}

public val Res.string.err_118: StringResource by lazy { StringResource("string:err_118", "err_118", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2175, 35),
    ))
}

public val Res.string.err_119: StringResource by lazy { StringResource("string:err_119", "err_119", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2211, 35),
    ))
}

/**
 * 2602 + 35 + 1 = 2638, so err_12 comes after err_129 in the file, not before err_120 as it does
 * in this list.
 */
public val Res.string.err_12: StringResource by lazy { StringResource("string:err_12", "err_12", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2638, 30),
    ))
}

public val Res.string.err_120: StringResource by lazy { StringResource("string:err_120", "err_120", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2278, 35),
    ))
}

public val Res.string.err_121: StringResource by lazy { StringResource("string:err_121", "err_121", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2314, 35),
    ))
}

public val Res.string.err_122: StringResource by lazy { StringResource("string:err_122", "err_122", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2350, 35),
    ))
}

public val Res.string.err_123: StringResource by lazy { StringResource("string:err_123", "err_123", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2386, 35),
    ))
}

public val Res.string.err_124: StringResource by lazy { StringResource("string:err_124", "err_124", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2422, 35),
    ))
}

public val Res.string.err_125: StringResource by lazy { StringResource("string:err_125", "err_125", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2458, 35),
    ))
}

public val Res.string.err_126: StringResource by lazy { StringResource("string:err_126", "err_126", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2494, 35),
    ))
}

public val Res.string.err_127: StringResource by lazy { StringResource("string:err_127", "err_127", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2530, 35),
    ))
}

public val Res.string.err_128: StringResource by lazy { StringResource("string:err_128", "err_128", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2566, 35),
    ))
}

public val Res.string.err_129: StringResource by lazy { StringResource("string:err_129", "err_129", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2602, 35),
    ))
}

/**
 * 2993 + 35 + 1 = 3029 puts err_13 after err_139, and 3029 + 30 + 1 = 3060 is err_140's offset.
 */
public val Res.string.err_13: StringResource by lazy { StringResource("string:err_13", "err_13", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3029, 30),
    ))
}

public val Res.string.err_130: StringResource by lazy { StringResource("string:err_130", "err_130", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2669, 35),
    ))
}

public val Res.string.err_131: StringResource by lazy { StringResource("string:err_131", "err_131", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2705, 35),
    ))
}

public val Res.string.err_132: StringResource by lazy { StringResource("string:err_132", "err_132", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2741, 35),
    ))
}

public val Res.string.err_133: StringResource by lazy { StringResource("string:err_133", "err_133", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2777, 35),
    ))
}

public val Res.string.err_134: StringResource by lazy { StringResource("string:err_134", "err_134", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2813, 35),
    ))
}

public val Res.string.err_135: StringResource by lazy { StringResource("string:err_135", "err_135", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2849, 35),
    ))
}

public val Res.string.err_136: StringResource by lazy { StringResource("string:err_136", "err_136", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2885, 35),
    ))
}

public val Res.string.err_137: StringResource by lazy { StringResource("string:err_137", "err_137", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2921, 35),
    ))
}

public val Res.string.err_138: StringResource by lazy { StringResource("string:err_138", "err_138", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2957, 35),
    ))
}

public val Res.string.err_139: StringResource by lazy { StringResource("string:err_139", "err_139", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2993, 35),
    ))
}

/**
 * err_14 starts at 3420, which is not err_141's end plus one (3096 + 35 + 1 = 3132). The run of
 * adjacent records broken up by this list's order stops here.
 */
public val Res.string.err_14: StringResource by lazy { StringResource("string:err_14", "err_14", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3420, 30),
    ))
}

public val Res.string.err_140: StringResource by lazy { StringResource("string:err_140", "err_140", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3060, 35),
    ))
}

/**
 * This is the last property declared here. Its range covers bytes 3096 to 3130.
 */
public val Res.string.err_141: StringResource by lazy { StringResource("string:err_141", "err_141", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3096, 35),
    ))
}

/**
 * Calling this reads each of the 94 properties once, so every lazy StringResource exists after it
 * returns. Only the passed map changes.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The key is the bare name, not the id, so looking up string:Back in this map finds nothing.
  map.put("Back", Res.string.Back)
  map.put("Browser", Res.string.Browser)
  map.put("CancelReceipt", Res.string.CancelReceipt)
  map.put("Custom", Res.string.Custom)
  map.put("Down", Res.string.Down)
  map.put("EJX", Res.string.EJX)
  map.put("Gmail", Res.string.Gmail)
  map.put("Google_Maps", Res.string.Google_Maps)
  map.put("Home", Res.string.Home)
  map.put("Left", Res.string.Left)
  map.put("Linux", Res.string.Linux)
  map.put("MacOSX", Res.string.MacOSX)
  map.put("Menu", Res.string.Menu)
  map.put("Microphone", Res.string.Microphone)
  map.put("More", Res.string.More)
  map.put("PeriodicDepReport", Res.string.PeriodicDepReport)
  map.put("ReprintLastReceipt", Res.string.ReprintLastReceipt)
  map.put("ResendZ", Res.string.ResendZ)
  map.put("Right", Res.string.Right)
  map.put("SomethingWentWrong", Res.string.SomethingWentWrong)
  // MutableMap.put replaces any value already stored under a key. Every key in this list is
  // distinct, so no entry replaces another.
  map.put("Source", Res.string.Source)
  map.put("StartWithWindows", Res.string.StartWithWindows)
  map.put("Stub", Res.string.Stub)
  map.put("TablesReport", Res.string.TablesReport)
  map.put("Top", Res.string.Top)
  map.put("UnblockECR", Res.string.UnblockECR)
  map.put("Voice", Res.string.Voice)
  map.put("Waze", Res.string.Waze)
  map.put("Windows", Res.string.Windows)
  map.put("XReport", Res.string.XReport)
  map.put("YouTube", Res.string.YouTube)
  map.put("ZCopy", Res.string.ZCopy)
  map.put("ZFromSD", Res.string.ZFromSD)
  map.put("ZReport", Res.string.ZReport)
  map.put("analytical", Res.string.analytical)
  map.put("autoStart", Res.string.autoStart)
  map.put("cancel", Res.string.cancel)
  map.put("closeApplication", Res.string.closeApplication)
  map.put("cloud_upload", Res.string.cloud_upload)
  map.put("confirm", Res.string.confirm)
  map.put("do_not_allow_erros_in_receipt", Res.string.do_not_allow_erros_in_receipt)
  map.put("done", Res.string.done)
  map.put("download", Res.string.download)
  map.put("empty", Res.string.empty)
  map.put("encoding", Res.string.encoding)
  map.put("enter_serial_number", Res.string.enter_serial_number)
  // The puts follow the declaration order, so err_1 goes in before err_10 even though its record
  // lies far later in the file. A lookup by key does not depend on this order.
  map.put("err_1", Res.string.err_1)
  map.put("err_10", Res.string.err_10)
  map.put("err_100", Res.string.err_100)
  map.put("err_101", Res.string.err_101)
  map.put("err_102", Res.string.err_102)
  map.put("err_103", Res.string.err_103)
  map.put("err_104", Res.string.err_104)
  map.put("err_105", Res.string.err_105)
  map.put("err_106", Res.string.err_106)
  map.put("err_107", Res.string.err_107)
  map.put("err_108", Res.string.err_108)
  map.put("err_109", Res.string.err_109)
  map.put("err_11", Res.string.err_11)
  map.put("err_110", Res.string.err_110)
  map.put("err_111", Res.string.err_111)
  map.put("err_112", Res.string.err_112)
  map.put("err_113", Res.string.err_113)
  map.put("err_114", Res.string.err_114)
  map.put("err_115", Res.string.err_115)
  map.put("err_116", Res.string.err_116)
  map.put("err_117", Res.string.err_117)
  map.put("err_118", Res.string.err_118)
  map.put("err_119", Res.string.err_119)
  map.put("err_12", Res.string.err_12)
  map.put("err_120", Res.string.err_120)
  map.put("err_121", Res.string.err_121)
  map.put("err_122", Res.string.err_122)
  map.put("err_123", Res.string.err_123)
  map.put("err_124", Res.string.err_124)
  map.put("err_125", Res.string.err_125)
  map.put("err_126", Res.string.err_126)
  map.put("err_127", Res.string.err_127)
  map.put("err_128", Res.string.err_128)
  map.put("err_129", Res.string.err_129)
  map.put("err_13", Res.string.err_13)
  map.put("err_130", Res.string.err_130)
  map.put("err_131", Res.string.err_131)
  map.put("err_132", Res.string.err_132)
  map.put("err_133", Res.string.err_133)
  map.put("err_134", Res.string.err_134)
  map.put("err_135", Res.string.err_135)
  map.put("err_136", Res.string.err_136)
  map.put("err_137", Res.string.err_137)
  map.put("err_138", Res.string.err_138)
  map.put("err_139", Res.string.err_139)
  map.put("err_14", Res.string.err_14)
  map.put("err_140", Res.string.err_140)
  // A property declared above without a matching put here would still work as Res.string.x but
  // could not be found by name in the map.
  map.put("err_141", Res.string.err_141)
}
