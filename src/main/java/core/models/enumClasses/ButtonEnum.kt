/*
 * Pairs each utility action with a localized label and a command string kept as plain text. The
 * label is a generated Compose Multiplatform string resource, so each constant needs a matching
 * entry in the generated Res.string set. Adding an action means adding a constant here and its
 * string resource together.
 */
package core.models.enumClasses

import lorvatra.composeapp.generated.resources.PeriodicDepReport
import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.CancelReceipt
import lorvatra.composeapp.generated.resources.EJX
import lorvatra.composeapp.generated.resources.ReprintLastReceipt
import lorvatra.composeapp.generated.resources.ResendZ
import lorvatra.composeapp.generated.resources.TablesReport
import lorvatra.composeapp.generated.resources.UnblockECR
import lorvatra.composeapp.generated.resources.XReport
import lorvatra.composeapp.generated.resources.ZCopy
import lorvatra.composeapp.generated.resources.ZFromSD
import lorvatra.composeapp.generated.resources.ZReport

import org.jetbrains.compose.resources.StringResource

enum class ButtonEnum(val stringResource: StringResource, val command:String){
    /**
     * Declaration order fixes ordinal and the order of entries: ZReport is 0, ReprintLastReceipt
     * is 7 and UnblockECR is 10, so there are 11 actions in all.
     */
    ZReport( Res.string.ZReport, "x/7/1/20/"),
    ZCopy( Res.string.ZCopy, "x/7/0/0/"),
    ZFromSD( Res.string.ZFromSD, ""),
    ResendZ( Res.string.ResendZ, "x/Z/"),
    XReport( Res.string.XReport, "x/1/"),
    EJX( Res.string.EJX, ""),
    PeriodicDepReport( Res.string.PeriodicDepReport, ""),
    ReprintLastReceipt( Res.string.ReprintLastReceipt, "x/D/"),
    TablesReport( Res.string.TablesReport, "z/5/e/"),
    CancelReceipt( Res.string.CancelReceipt, ""),
    UnblockECR( Res.string.UnblockECR, "")
}
