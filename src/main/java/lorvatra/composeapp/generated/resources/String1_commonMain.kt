/*
 * Declares 93 of the string resources (names err_142 to system) as lazily created StringResource
 * values, each pointing at its record in values/strings.commonMain.cvr by byte offset and size.
 * It also registers them by name for the aggregate string map.
 */
package lorvatra.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

import org.jetbrains.compose.resources.StringResource

/**
 * Each property below builds, on first read, a StringResource whose id is the name prefixed with
 * "string:", whose key is the bare name, and whose only ResourceItem carries an empty qualifier
 * set, a path made of MD plus values/strings.commonMain.cvr, a byte offset and a byte length. With
 * one item and no qualifiers per resource, every lookup of a given name resolves to the same
 * record whatever the environment. The collector at the end reads every property, so one call to
 * it forces all of them to be built and fills the caller's map keyed by bare name. MD is the
 * shared path prefix, so changing it moves every record's path at once.
 */
private const val MD: String = "composeResources/lorvatra.composeapp.generated.resources/"
/**
 * The lazy delegate runs this block once, on first access, and hands back that same instance
 * afterwards; Kotlin's default lazy mode is synchronized, so concurrent first reads still build
 * one object. The first ResourceItem argument is the qualifier set, and the two numbers are offset
 * and length, so this record spans bytes 3132 through 3166. The id, the key and the collector's
 * map key all spell the same name and must be renamed together.
 */
public val Res.string.err_142: StringResource by lazy { StringResource("string:err_142", "err_142", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3132, 35),
    ))
}

/**
 * Adjacent records sit one byte apart: err_143 starts at 3132 + 35 + 1 = 3168, and the same step
 * of previous offset plus length plus one holds for each pair below that is stored next to each
 * other.
 */
public val Res.string.err_143: StringResource by lazy { StringResource("string:err_143", "err_143", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3168, 35),
    ))
}

public val Res.string.err_144: StringResource by lazy { StringResource("string:err_144", "err_144", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3204, 35),
    ))
}

public val Res.string.err_145: StringResource by lazy { StringResource("string:err_145", "err_145", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3240, 35),
    ))
}

public val Res.string.err_146: StringResource by lazy { StringResource("string:err_146", "err_146", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3276, 35),
    ))
}

public val Res.string.err_147: StringResource by lazy { StringResource("string:err_147", "err_147", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3312, 35),
    ))
}

public val Res.string.err_148: StringResource by lazy { StringResource("string:err_148", "err_148", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3348, 35),
    ))
}

public val Res.string.err_149: StringResource by lazy { StringResource("string:err_149", "err_149", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3384, 35),
    ))
}

/**
 * Declaration order is not file order here: err_15 sits at 3811, right after err_159 (3775 + 35 +
 * 1), not after err_149. So an offset cannot be worked out from the property declared just before
 * it. Offsets and lengths have to be changed to match the .cvr file itself, not by shifting a
 * neighbour's numbers.
 */
public val Res.string.err_15: StringResource by lazy { StringResource("string:err_15", "err_15", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3811, 30),
    ))
}

/**
 * err_150 starts at 3451 rather than 3384 + 35 + 1 = 3420, so the 31 bytes from 3420 to 3450 are
 * not covered by any resource declared in this list.
 */
public val Res.string.err_150: StringResource by lazy { StringResource("string:err_150", "err_150", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3451, 35),
    ))
}

public val Res.string.err_151: StringResource by lazy { StringResource("string:err_151", "err_151", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3487, 35),
    ))
}

public val Res.string.err_152: StringResource by lazy { StringResource("string:err_152", "err_152", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3523, 35),
    ))
}

public val Res.string.err_153: StringResource by lazy { StringResource("string:err_153", "err_153", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3559, 35),
    ))
}

public val Res.string.err_154: StringResource by lazy { StringResource("string:err_154", "err_154", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3595, 35),
    ))
}

public val Res.string.err_155: StringResource by lazy { StringResource("string:err_155", "err_155", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3631, 35),
    ))
}

public val Res.string.err_156: StringResource by lazy { StringResource("string:err_156", "err_156", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3667, 35),
    ))
}

public val Res.string.err_157: StringResource by lazy { StringResource("string:err_157", "err_157", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3703, 35),
    ))
}

public val Res.string.err_158: StringResource by lazy { StringResource("string:err_158", "err_158", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3739, 35),
    ))
}

public val Res.string.err_159: StringResource by lazy { StringResource("string:err_159", "err_159", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3775, 35),
    ))
}

/**
 * err_16 at 4094 follows err_169 (4058 + 35 + 1), the same placement pattern as err_15 after
 * err_159.
 */
public val Res.string.err_16: StringResource by lazy { StringResource("string:err_16", "err_16", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4094, 30),
    ))
}

public val Res.string.err_160: StringResource by lazy { StringResource("string:err_160", "err_160", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3842, 35),
    ))
}

public val Res.string.err_161: StringResource by lazy { StringResource("string:err_161", "err_161", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3878, 35),
    ))
}

public val Res.string.err_162: StringResource by lazy { StringResource("string:err_162", "err_162", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3914, 35),
    ))
}

public val Res.string.err_163: StringResource by lazy { StringResource("string:err_163", "err_163", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3950, 35),
    ))
}

public val Res.string.err_164: StringResource by lazy { StringResource("string:err_164", "err_164", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3986, 35),
    ))
}

public val Res.string.err_165: StringResource by lazy { StringResource("string:err_165", "err_165", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4022, 35),
    ))
}

/**
 * err_169 at 4058 comes straight after err_165 (4022 + 35 + 1), so the jump in the numeric suffix
 * leaves no gap in the byte layout.
 */
public val Res.string.err_169: StringResource by lazy { StringResource("string:err_169", "err_169", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4058, 35),
    ))
}

/**
 * err_17 at 4449 follows err_178 (4413 + 35 + 1), while err_18 and err_19 after it step by 31
 * bytes as usual.
 */
public val Res.string.err_17: StringResource by lazy { StringResource("string:err_17", "err_17", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4449, 30),
    ))
}

public val Res.string.err_170: StringResource by lazy { StringResource("string:err_170", "err_170", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4125, 35),
    ))
}

public val Res.string.err_171: StringResource by lazy { StringResource("string:err_171", "err_171", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4161, 35),
    ))
}

public val Res.string.err_172: StringResource by lazy { StringResource("string:err_172", "err_172", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4197, 35),
    ))
}

public val Res.string.err_173: StringResource by lazy { StringResource("string:err_173", "err_173", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4233, 35),
    ))
}

public val Res.string.err_174: StringResource by lazy { StringResource("string:err_174", "err_174", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4269, 35),
    ))
}

public val Res.string.err_175: StringResource by lazy { StringResource("string:err_175", "err_175", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4305, 35),
    ))
}

public val Res.string.err_176: StringResource by lazy { StringResource("string:err_176", "err_176", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4341, 35),
    ))
}

public val Res.string.err_177: StringResource by lazy { StringResource("string:err_177", "err_177", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4377, 35),
    ))
}

public val Res.string.err_178: StringResource by lazy { StringResource("string:err_178", "err_178", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4413, 35),
    ))
}

public val Res.string.err_18: StringResource by lazy { StringResource("string:err_18", "err_18", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4480, 30),
    ))
}

public val Res.string.err_19: StringResource by lazy { StringResource("string:err_19", "err_19", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4511, 30),
    ))
}

/**
 * In this list, single-digit names such as err_2 use length 29, two-digit ones use 30 and
 * three-digit ones use 35. err_2 at 4882 follows err_29 (4851 + 30 + 1) and ends at byte 4910.
 */
public val Res.string.err_2: StringResource by lazy { StringResource("string:err_2", "err_2", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4882, 29),
    ))
}

/**
 * err_20 starts at 4572, not at err_19's 4511 + 30 + 1 = 4542, so this is another stretch of bytes
 * that no resource declared here points at.
 */
public val Res.string.err_20: StringResource by lazy { StringResource("string:err_20", "err_20", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4572, 30),
    ))
}

public val Res.string.err_21: StringResource by lazy { StringResource("string:err_21", "err_21", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4603, 30),
    ))
}

public val Res.string.err_22: StringResource by lazy { StringResource("string:err_22", "err_22", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4634, 30),
    ))
}

public val Res.string.err_23: StringResource by lazy { StringResource("string:err_23", "err_23", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4665, 30),
    ))
}

public val Res.string.err_24: StringResource by lazy { StringResource("string:err_24", "err_24", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4696, 30),
    ))
}

public val Res.string.err_25: StringResource by lazy { StringResource("string:err_25", "err_25", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4727, 30),
    ))
}

public val Res.string.err_26: StringResource by lazy { StringResource("string:err_26", "err_26", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4758, 30),
    ))
}

public val Res.string.err_27: StringResource by lazy { StringResource("string:err_27", "err_27", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4789, 30),
    ))
}

public val Res.string.err_28: StringResource by lazy { StringResource("string:err_28", "err_28", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4820, 30),
    ))
}

public val Res.string.err_29: StringResource by lazy { StringResource("string:err_29", "err_29", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4851, 30),
    ))
}

/**
 * err_3 at 5222 follows err_39 (5191 + 30 + 1), repeating the pattern of err_2 after err_29.
 */
public val Res.string.err_3: StringResource by lazy { StringResource("string:err_3", "err_3", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5222, 29),
    ))
}

public val Res.string.err_30: StringResource by lazy { StringResource("string:err_30", "err_30", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4912, 30),
    ))
}

public val Res.string.err_31: StringResource by lazy { StringResource("string:err_31", "err_31", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4943, 30),
    ))
}

public val Res.string.err_32: StringResource by lazy { StringResource("string:err_32", "err_32", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4974, 30),
    ))
}

public val Res.string.err_33: StringResource by lazy { StringResource("string:err_33", "err_33", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5005, 30),
    ))
}

public val Res.string.err_34: StringResource by lazy { StringResource("string:err_34", "err_34", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5036, 30),
    ))
}

public val Res.string.err_35: StringResource by lazy { StringResource("string:err_35", "err_35", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5067, 30),
    ))
}

public val Res.string.err_36: StringResource by lazy { StringResource("string:err_36", "err_36", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5098, 30),
    ))
}

public val Res.string.err_37: StringResource by lazy { StringResource("string:err_37", "err_37", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5129, 30),
    ))
}

public val Res.string.err_38: StringResource by lazy { StringResource("string:err_38", "err_38", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5160, 30),
    ))
}

public val Res.string.err_39: StringResource by lazy { StringResource("string:err_39", "err_39", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5191, 30),
    ))
}

/**
 * err_4 at 5438 follows err_45 (5407 + 30 + 1), and err_5 then continues at 5438 + 29 + 1 = 5468.
 */
public val Res.string.err_4: StringResource by lazy { StringResource("string:err_4", "err_4", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5438, 29),
    ))
}

public val Res.string.err_40: StringResource by lazy { StringResource("string:err_40", "err_40", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5252, 30),
    ))
}

public val Res.string.err_41: StringResource by lazy { StringResource("string:err_41", "err_41", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5283, 30),
    ))
}

public val Res.string.err_42: StringResource by lazy { StringResource("string:err_42", "err_42", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5314, 30),
    ))
}

public val Res.string.err_43: StringResource by lazy { StringResource("string:err_43", "err_43", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5345, 30),
    ))
}

public val Res.string.err_44: StringResource by lazy { StringResource("string:err_44", "err_44", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5376, 30),
    ))
}

public val Res.string.err_45: StringResource by lazy { StringResource("string:err_45", "err_45", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5407, 30),
    ))
}

public val Res.string.err_5: StringResource by lazy { StringResource("string:err_5", "err_5", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5468, 29),
    ))
}

public val Res.string.err_6: StringResource by lazy { StringResource("string:err_6", "err_6", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5498, 29),
    ))
}

public val Res.string.err_7: StringResource by lazy { StringResource("string:err_7", "err_7", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5528, 29),
    ))
}

public val Res.string.err_8: StringResource by lazy { StringResource("string:err_8", "err_8", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5558, 29),
    ))
}

public val Res.string.err_9: StringResource by lazy { StringResource("string:err_9", "err_9", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5588, 29),
    ))
}

public val Res.string.finalDate: StringResource by lazy { StringResource("string:finalDate", "finalDate", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5618, 33),
    ))
}

/**
 * initialDate at 5652 comes directly after finalDate (5618 + 33 + 1), even though the two are not
 * adjacent by name in all orderings.
 */
public val Res.string.initialDate: StringResource by lazy { StringResource("string:initialDate", "initialDate", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5652, 35),
    ))
}

/**
 * At 85 bytes this is the longest record in the list, spanning 5688 through 5772, and
 * invalid_signature follows at 5688 + 85 + 1 = 5774.
 */
public val Res.string.invalid_serial_number: StringResource by lazy { StringResource("string:invalid_serial_number", "invalid_serial_number", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5688, 85),
    ))
}

public val Res.string.invalid_signature: StringResource by lazy { StringResource("string:invalid_signature", "invalid_signature", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5774, 53),
    ))
}

/**
 * link at 5828 follows invalid_signature (5774 + 53 + 1).
 */
public val Res.string.link: StringResource by lazy { StringResource("string:link", "link", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5828, 40),
    ))
}

public val Res.string.noSelectedDate: StringResource by lazy { StringResource("string:noSelectedDate", "noSelectedDate", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5869, 34),
    ))
}

public val Res.string.periodicDepartment: StringResource by lazy { StringResource("string:periodicDepartment", "periodicDepartment", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5904, 62),
    ))
}

/**
 * print at 6016 is stored after printAndDownload (5967 + 48 + 1), although print is declared
 * first, so file order and declaration order differ here too.
 */
public val Res.string.print: StringResource by lazy { StringResource("string:print", "print", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6016, 21),
    ))
}

public val Res.string.printAndDownload: StringResource by lazy { StringResource("string:printAndDownload", "printAndDownload", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5967, 48),
    ))
}

/**
 * rangeFrom at 6038 follows print (6016 + 21 + 1), and rangeTo then starts at 6038 + 25 + 1 =
 * 6064.
 */
public val Res.string.rangeFrom: StringResource by lazy { StringResource("string:rangeFrom", "rangeFrom", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6038, 25),
    ))
}

public val Res.string.rangeTo: StringResource by lazy { StringResource("string:rangeTo", "rangeTo", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6064, 19),
    ))
}

public val Res.string.readButton: StringResource by lazy { StringResource("string:readButton", "readButton", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6084, 26),
    ))
}

public val Res.string.reportType: StringResource by lazy { StringResource("string:reportType", "reportType", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6111, 34),
    ))
}

public val Res.string.reset: StringResource by lazy { StringResource("string:reset", "reset", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6146, 21),
    ))
}

public val Res.string.selectPeriod: StringResource by lazy { StringResource("string:selectPeriod", "selectPeriod", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6168, 40),
    ))
}

public val Res.string.sendButton: StringResource by lazy { StringResource("string:sendButton", "sendButton", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6209, 26),
    ))
}

public val Res.string.serial_number: StringResource by lazy { StringResource("string:serial_number", "serial_number", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6236, 41),
    ))
}

public val Res.string.signature: StringResource by lazy { StringResource("string:signature", "signature", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6278, 29),
    ))
}

public val Res.string.summary: StringResource by lazy { StringResource("string:summary", "summary", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6308, 27),
    ))
}

/**
 * The last record of this list spans bytes 6336 through 6357.
 */
public val Res.string.system: StringResource by lazy { StringResource("string:system", "system", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6336, 22),
    ))
}

/**
 * Callers must opt in to InternalResourceApi to use this function. Each put reads one lazy
 * property, so a single call builds all 93 StringResource objects declared above. put replaces any
 * value already stored under the same key, so if several collectors fill one shared map, the last
 * one to write a name wins. The function only adds entries; it never clears or removes what the
 * caller already put in the map.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // The map key matches the resource's second constructor argument, "err_142", so a lookup by name
  // and the resource's own key agree. A key typed differently here would register the resource
  // under a name it does not carry.
  map.put("err_142", Res.string.err_142)
  map.put("err_143", Res.string.err_143)
  map.put("err_144", Res.string.err_144)
  map.put("err_145", Res.string.err_145)
  map.put("err_146", Res.string.err_146)
  map.put("err_147", Res.string.err_147)
  map.put("err_148", Res.string.err_148)
  map.put("err_149", Res.string.err_149)
  // Puts follow the declaration order, not byte order. Their sequence matters only if the caller's
  // map keeps insertion order, as a LinkedHashMap does, where iteration would change with it.
  map.put("err_15", Res.string.err_15)
  map.put("err_150", Res.string.err_150)
  map.put("err_151", Res.string.err_151)
  map.put("err_152", Res.string.err_152)
  map.put("err_153", Res.string.err_153)
  map.put("err_154", Res.string.err_154)
  map.put("err_155", Res.string.err_155)
  map.put("err_156", Res.string.err_156)
  map.put("err_157", Res.string.err_157)
  map.put("err_158", Res.string.err_158)
  map.put("err_159", Res.string.err_159)
  map.put("err_16", Res.string.err_16)
  map.put("err_160", Res.string.err_160)
  map.put("err_161", Res.string.err_161)
  map.put("err_162", Res.string.err_162)
  map.put("err_163", Res.string.err_163)
  map.put("err_164", Res.string.err_164)
  map.put("err_165", Res.string.err_165)
  // A put that names a property not declared above fails to compile. A property with no matching
  // put still compiles, but its name never reaches the map, so the two lists have to be kept in
  // step by hand.
  map.put("err_169", Res.string.err_169)
  map.put("err_17", Res.string.err_17)
  map.put("err_170", Res.string.err_170)
  map.put("err_171", Res.string.err_171)
  map.put("err_172", Res.string.err_172)
  map.put("err_173", Res.string.err_173)
  map.put("err_174", Res.string.err_174)
  map.put("err_175", Res.string.err_175)
  map.put("err_176", Res.string.err_176)
  map.put("err_177", Res.string.err_177)
  map.put("err_178", Res.string.err_178)
  map.put("err_18", Res.string.err_18)
  map.put("err_19", Res.string.err_19)
  map.put("err_2", Res.string.err_2)
  map.put("err_20", Res.string.err_20)
  map.put("err_21", Res.string.err_21)
  map.put("err_22", Res.string.err_22)
  map.put("err_23", Res.string.err_23)
  map.put("err_24", Res.string.err_24)
  map.put("err_25", Res.string.err_25)
  map.put("err_26", Res.string.err_26)
  map.put("err_27", Res.string.err_27)
  map.put("err_28", Res.string.err_28)
  map.put("err_29", Res.string.err_29)
  map.put("err_3", Res.string.err_3)
  map.put("err_30", Res.string.err_30)
  map.put("err_31", Res.string.err_31)
  map.put("err_32", Res.string.err_32)
  map.put("err_33", Res.string.err_33)
  map.put("err_34", Res.string.err_34)
  map.put("err_35", Res.string.err_35)
  map.put("err_36", Res.string.err_36)
  map.put("err_37", Res.string.err_37)
  map.put("err_38", Res.string.err_38)
  map.put("err_39", Res.string.err_39)
  map.put("err_4", Res.string.err_4)
  map.put("err_40", Res.string.err_40)
  map.put("err_41", Res.string.err_41)
  map.put("err_42", Res.string.err_42)
  map.put("err_43", Res.string.err_43)
  map.put("err_44", Res.string.err_44)
  map.put("err_45", Res.string.err_45)
  map.put("err_5", Res.string.err_5)
  map.put("err_6", Res.string.err_6)
  map.put("err_7", Res.string.err_7)
  map.put("err_8", Res.string.err_8)
  map.put("err_9", Res.string.err_9)
  // Names that are not error codes go through the same scheme; finalDate reads 33 bytes starting
  // at 5618.
  map.put("finalDate", Res.string.finalDate)
  map.put("initialDate", Res.string.initialDate)
  map.put("invalid_serial_number", Res.string.invalid_serial_number)
  map.put("invalid_signature", Res.string.invalid_signature)
  map.put("link", Res.string.link)
  map.put("noSelectedDate", Res.string.noSelectedDate)
  map.put("periodicDepartment", Res.string.periodicDepartment)
  map.put("print", Res.string.print)
  map.put("printAndDownload", Res.string.printAndDownload)
  map.put("rangeFrom", Res.string.rangeFrom)
  map.put("rangeTo", Res.string.rangeTo)
  map.put("readButton", Res.string.readButton)
  map.put("reportType", Res.string.reportType)
  map.put("reset", Res.string.reset)
  map.put("selectPeriod", Res.string.selectPeriod)
  map.put("sendButton", Res.string.sendButton)
  map.put("serial_number", Res.string.serial_number)
  map.put("signature", Res.string.signature)
  map.put("summary", Res.string.summary)
  // After this last put the map holds these 93 names plus whatever keys the caller had stored
  // before the call.
  map.put("system", Res.string.system)
}
