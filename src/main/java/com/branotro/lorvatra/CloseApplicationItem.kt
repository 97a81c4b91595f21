/*
 * Builds a menu item labelled with the localized closeApplication string that exits the whole
 * application through the captured ApplicationScope.
 */
package com.branotro.lorvatra

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.MenuScope
import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.closeApplication
import org.jetbrains.compose.resources.stringResource

class CloseApplicationItem(
    private val applicationScope: ApplicationScope
) {

    /**
     * Because it is a MenuScope extension, this can only be invoked inside a menu builder during
     * composition.
     */
    @Composable
    operator fun MenuScope.invoke() {
        val closeApplication = stringResource(Res.string.closeApplication)

        Item(closeApplication, onClick = applicationScope::exitApplication)
    }
}
