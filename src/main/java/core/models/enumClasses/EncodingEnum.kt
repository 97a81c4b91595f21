/*
 * Pairs each encoding label shown to users with its Charset. Both UTF-8 entries share one charset.
 */
package core.models.enumClasses

import java.nio.charset.Charset

import kotlin.text.Charsets

enum class EncodingEnum(val text:String, val charset: Charset){
    UTF_8("UTF-8", charset = Charsets.UTF_8),
    /**
     * Same charset as UTF_8, so the charset value alone cannot tell these two entries apart. Only
     * the constant or its text field can.
     */
    UTF_8_BOM("UTF-8 BOM", charset = Charsets.UTF_8),
    /**
     * Charset.forName runs once, when the enum class is first initialized. It throws if the named
     * charset is not available on the running platform.
     */
    ANSI("ANSI", charset = Charset.forName("windows-1253"))

}
