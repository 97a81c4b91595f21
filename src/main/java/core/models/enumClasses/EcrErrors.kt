/*
 * Maps error entries to localized message resources, with one generic entry first and the rest
 * named by number. Each constant holds only its StringResource, so turning it into readable text
 * needs the Compose resources API when it is shown. The numbering has gaps: 1 to 45, 100 to 165
 * and 169 to 178 are present, so neither an ordinal nor a plain range check alone can tell whether
 * a number has an entry.
 */
package core.models.enumClasses

import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.SomethingWentWrong
import lorvatra.composeapp.generated.resources.err_1
import lorvatra.composeapp.generated.resources.err_2
import lorvatra.composeapp.generated.resources.err_3
import lorvatra.composeapp.generated.resources.err_4
import lorvatra.composeapp.generated.resources.err_5
import lorvatra.composeapp.generated.resources.err_6
import lorvatra.composeapp.generated.resources.err_7
import lorvatra.composeapp.generated.resources.err_8
import lorvatra.composeapp.generated.resources.err_9
import lorvatra.composeapp.generated.resources.err_10
import lorvatra.composeapp.generated.resources.err_11
import lorvatra.composeapp.generated.resources.err_12
import lorvatra.composeapp.generated.resources.err_13
import lorvatra.composeapp.generated.resources.err_14
import lorvatra.composeapp.generated.resources.err_15
import lorvatra.composeapp.generated.resources.err_16
import lorvatra.composeapp.generated.resources.err_17
import lorvatra.composeapp.generated.resources.err_18
import lorvatra.composeapp.generated.resources.err_19
import lorvatra.composeapp.generated.resources.err_20
import lorvatra.composeapp.generated.resources.err_21
import lorvatra.composeapp.generated.resources.err_22
import lorvatra.composeapp.generated.resources.err_23
import lorvatra.composeapp.generated.resources.err_24
import lorvatra.composeapp.generated.resources.err_25
import lorvatra.composeapp.generated.resources.err_26
import lorvatra.composeapp.generated.resources.err_27
import lorvatra.composeapp.generated.resources.err_28
import lorvatra.composeapp.generated.resources.err_29
import lorvatra.composeapp.generated.resources.err_30
import lorvatra.composeapp.generated.resources.err_31
import lorvatra.composeapp.generated.resources.err_32
import lorvatra.composeapp.generated.resources.err_33
import lorvatra.composeapp.generated.resources.err_34
import lorvatra.composeapp.generated.resources.err_35
import lorvatra.composeapp.generated.resources.err_36
import lorvatra.composeapp.generated.resources.err_37
import lorvatra.composeapp.generated.resources.err_38
import lorvatra.composeapp.generated.resources.err_39
import lorvatra.composeapp.generated.resources.err_40
import lorvatra.composeapp.generated.resources.err_41
import lorvatra.composeapp.generated.resources.err_42
import lorvatra.composeapp.generated.resources.err_43
import lorvatra.composeapp.generated.resources.err_44
import lorvatra.composeapp.generated.resources.err_45
import lorvatra.composeapp.generated.resources.err_100
import lorvatra.composeapp.generated.resources.err_101
import lorvatra.composeapp.generated.resources.err_102
import lorvatra.composeapp.generated.resources.err_103
import lorvatra.composeapp.generated.resources.err_104
import lorvatra.composeapp.generated.resources.err_105
import lorvatra.composeapp.generated.resources.err_106
import lorvatra.composeapp.generated.resources.err_107
import lorvatra.composeapp.generated.resources.err_108
import lorvatra.composeapp.generated.resources.err_109
import lorvatra.composeapp.generated.resources.err_110
import lorvatra.composeapp.generated.resources.err_111
import lorvatra.composeapp.generated.resources.err_112
import lorvatra.composeapp.generated.resources.err_113
import lorvatra.composeapp.generated.resources.err_114
import lorvatra.composeapp.generated.resources.err_115
import lorvatra.composeapp.generated.resources.err_116
import lorvatra.composeapp.generated.resources.err_117
import lorvatra.composeapp.generated.resources.err_118
import lorvatra.composeapp.generated.resources.err_119
import lorvatra.composeapp.generated.resources.err_120
import lorvatra.composeapp.generated.resources.err_121
import lorvatra.composeapp.generated.resources.err_122
import lorvatra.composeapp.generated.resources.err_123
import lorvatra.composeapp.generated.resources.err_124
import lorvatra.composeapp.generated.resources.err_125
import lorvatra.composeapp.generated.resources.err_126
import lorvatra.composeapp.generated.resources.err_127
import lorvatra.composeapp.generated.resources.err_128
import lorvatra.composeapp.generated.resources.err_129
import lorvatra.composeapp.generated.resources.err_130
import lorvatra.composeapp.generated.resources.err_131
import lorvatra.composeapp.generated.resources.err_132
import lorvatra.composeapp.generated.resources.err_133
import lorvatra.composeapp.generated.resources.err_134
import lorvatra.composeapp.generated.resources.err_135
import lorvatra.composeapp.generated.resources.err_136
import lorvatra.composeapp.generated.resources.err_137
import lorvatra.composeapp.generated.resources.err_138
import lorvatra.composeapp.generated.resources.err_139
import lorvatra.composeapp.generated.resources.err_140
import lorvatra.composeapp.generated.resources.err_141
import lorvatra.composeapp.generated.resources.err_142
import lorvatra.composeapp.generated.resources.err_143
import lorvatra.composeapp.generated.resources.err_144
import lorvatra.composeapp.generated.resources.err_145
import lorvatra.composeapp.generated.resources.err_146
import lorvatra.composeapp.generated.resources.err_147
import lorvatra.composeapp.generated.resources.err_148
import lorvatra.composeapp.generated.resources.err_149
import lorvatra.composeapp.generated.resources.err_150
import lorvatra.composeapp.generated.resources.err_151
import lorvatra.composeapp.generated.resources.err_152
import lorvatra.composeapp.generated.resources.err_153
import lorvatra.composeapp.generated.resources.err_154
import lorvatra.composeapp.generated.resources.err_155
import lorvatra.composeapp.generated.resources.err_156
import lorvatra.composeapp.generated.resources.err_157
import lorvatra.composeapp.generated.resources.err_158
import lorvatra.composeapp.generated.resources.err_159
import lorvatra.composeapp.generated.resources.err_160
import lorvatra.composeapp.generated.resources.err_161
import lorvatra.composeapp.generated.resources.err_162
import lorvatra.composeapp.generated.resources.err_163
import lorvatra.composeapp.generated.resources.err_164
import lorvatra.composeapp.generated.resources.err_165
import lorvatra.composeapp.generated.resources.err_169
import lorvatra.composeapp.generated.resources.err_170
import lorvatra.composeapp.generated.resources.err_171
import lorvatra.composeapp.generated.resources.err_172
import lorvatra.composeapp.generated.resources.err_173
import lorvatra.composeapp.generated.resources.err_174
import lorvatra.composeapp.generated.resources.err_175
import lorvatra.composeapp.generated.resources.err_176
import lorvatra.composeapp.generated.resources.err_177
import lorvatra.composeapp.generated.resources.err_178

import org.jetbrains.compose.resources.StringResource

/**
 * Each constant holds only its message resource. Any numeric code has to be matched to a constant
 * by name or by an explicit table, because the ordinals stop matching the numbers after Error45.
 */
enum class EcrErrors(val stringResource: StringResource){
    /**
     * Declared first, so it has ordinal 0 and is entries.first(). Its resource is the generic
     * message rather than a numbered one.
     */
    SomethingWentWrong( Res.string.SomethingWentWrong),
    /**
     * From Error1 to Error45 the number in the name equals the ordinal, because SomethingWentWrong
     * takes slot 0. For example, Error7 has ordinal 7.
     */
    Error1( Res.string.err_1),
    Error2( Res.string.err_2),
    Error3( Res.string.err_3),
    Error4( Res.string.err_4),
    Error5( Res.string.err_5),
    Error6( Res.string.err_6),
    Error7( Res.string.err_7),
    Error8( Res.string.err_8),
    Error9( Res.string.err_9),
    Error10( Res.string.err_10),
    Error11( Res.string.err_11),
    Error12( Res.string.err_12),
    Error13( Res.string.err_13),
    Error14( Res.string.err_14),
    Error15( Res.string.err_15),
    Error16( Res.string.err_16),
    Error17( Res.string.err_17),
    Error18( Res.string.err_18),
    Error19( Res.string.err_19),
    Error20( Res.string.err_20),
    Error21( Res.string.err_21),
    Error22( Res.string.err_22),
    Error23( Res.string.err_23),
    Error24( Res.string.err_24),
    Error25( Res.string.err_25),
    Error26( Res.string.err_26),
    Error27( Res.string.err_27),
    Error28( Res.string.err_28),
    Error29( Res.string.err_29),
    Error30( Res.string.err_30),
    Error31( Res.string.err_31),
    Error32( Res.string.err_32),
    Error33( Res.string.err_33),
    Error34( Res.string.err_34),
    Error35( Res.string.err_35),
    Error36( Res.string.err_36),
    Error37( Res.string.err_37),
    Error38( Res.string.err_38),
    Error39( Res.string.err_39),
    Error40( Res.string.err_40),
    Error41( Res.string.err_41),
    Error42( Res.string.err_42),
    Error43( Res.string.err_43),
    Error44( Res.string.err_44),
    Error45( Res.string.err_45),
    /**
     * Here the number and the ordinal part ways. Error100 has ordinal 46, one after Error45, so
     * every entry from Error100 to Error165 has an ordinal 54 lower than its number. For example,
     * Error130 has ordinal 76.
     */
    Error100( Res.string.err_100),
    Error101( Res.string.err_101),
    Error102( Res.string.err_102),
    Error103( Res.string.err_103),
    Error104( Res.string.err_104),
    Error105( Res.string.err_105),
    Error106( Res.string.err_106),
    Error107( Res.string.err_107),
    Error108( Res.string.err_108),
    Error109( Res.string.err_109),
    Error110( Res.string.err_110),
    Error111( Res.string.err_111),
    Error112( Res.string.err_112),
    Error113( Res.string.err_113),
    Error114( Res.string.err_114),
    Error115( Res.string.err_115),
    Error116( Res.string.err_116),
    Error117( Res.string.err_117),
    Error118( Res.string.err_118),
    Error119( Res.string.err_119),
    Error120( Res.string.err_120),
    Error121( Res.string.err_121),
    Error122( Res.string.err_122),
    Error123( Res.string.err_123),
    Error124( Res.string.err_124),
    Error125( Res.string.err_125),
    Error126( Res.string.err_126),
    Error127( Res.string.err_127),
    Error128( Res.string.err_128),
    Error129( Res.string.err_129),
    Error130( Res.string.err_130),
    Error131( Res.string.err_131),
    Error132( Res.string.err_132),
    Error133( Res.string.err_133),
    Error134( Res.string.err_134),
    Error135( Res.string.err_135),
    Error136( Res.string.err_136),
    Error137( Res.string.err_137),
    Error138( Res.string.err_138),
    Error139( Res.string.err_139),
    Error140( Res.string.err_140),
    Error141( Res.string.err_141),
    Error142( Res.string.err_142),
    Error143( Res.string.err_143),
    Error144( Res.string.err_144),
    Error145( Res.string.err_145),
    Error146( Res.string.err_146),
    Error147( Res.string.err_147),
    Error148( Res.string.err_148),
    Error149( Res.string.err_149),
    Error150( Res.string.err_150),
    Error151( Res.string.err_151),
    Error152( Res.string.err_152),
    Error153( Res.string.err_153),
    Error154( Res.string.err_154),
    Error155( Res.string.err_155),
    Error156( Res.string.err_156),
    Error157( Res.string.err_157),
    Error158( Res.string.err_158),
    Error159( Res.string.err_159),
    Error160( Res.string.err_160),
    Error161( Res.string.err_161),
    Error162( Res.string.err_162),
    Error163( Res.string.err_163),
    Error164( Res.string.err_164),
    Error165( Res.string.err_165),
    /**
     * No constants exist for 166, 167 or 168, so valueOf("Error166") throws
     * IllegalArgumentException. After the gap the offset grows to 57: Error169 has ordinal 112,
     * following Error165 at ordinal 111.
     */
    Error169( Res.string.err_169),
    Error170( Res.string.err_170),
    Error171( Res.string.err_171),
    Error172( Res.string.err_172),
    Error173( Res.string.err_173),
    Error174( Res.string.err_174),
    Error175( Res.string.err_175),
    Error176( Res.string.err_176),
    Error177( Res.string.err_177),
    /**
     * Last constant. Error178 has ordinal 121, so entries.size is 122: one generic entry, 45 from
     * 1 to 45, 66 from 100 to 165 and 10 from 169 to 178. The trailing comma before the closing
     * brace is legal Kotlin.
     */
    Error178( Res.string.err_178),

}
