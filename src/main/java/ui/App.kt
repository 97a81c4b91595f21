/*
 * Lays out the main screen as two columns, a fixed-width left panel and a right panel, both driven
 * by one HomeViewModel. Dialogs are then layered on top, each shown while a flag on that view
 * model is set. Licence state arrives as two flows collected with lifecycle awareness, and the
 * licence dialog opens when either a licence is flagged or it is requested.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import core.models.Licence
import viewmodel.HomeViewModel

@Composable
fun App(
    homeViewModel: HomeViewModel
) {

    // remember keeps the same flow object across recompositions, so collection is not restarted on
    // every redraw.
    val hasLicence by remember { homeViewModel.initLicense }.collectAsStateWithLifecycle()
    val license by remember { homeViewModel.licenseValues }.collectAsStateWithLifecycle()

    val mod = Modifier.fillMaxSize().padding(4.dp)
    Row(
        modifier = mod,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
       ) {

        // The left column is fixed at 323dp, so the right column gets whatever width is left after
        // the 2dp spacer. It scrolls when its settings are taller than the window.
        Column(
            modifier = Modifier.width(323.dp).fillMaxHeight().verticalScroll(rememberScrollState()).padding(top = 2.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp)
           ) {
            LeftPanel(homeViewModel)
        }

        Spacer(Modifier.width(2.dp))
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
           ) {
            RightPanel(homeViewModel)
        }

    }

    // Each flag is checked on its own, so several dialogs can be composed at the same time.
    if (homeViewModel.showEjXDialog) {
        EjXDialog(homeViewModel)
    }

    if (homeViewModel.showChooseZDialog) {
        ChooseZDialog(homeViewModel)
    }

    if (homeViewModel.showPeriodicDepartmentDialog) {
        PeriodicDepartmentDialog(homeViewModel)
    }

    // Without stored licence values, the dialog starts from an empty licence
    if (hasLicence || homeViewModel.showLicenceDialog) {
        LicenceDialog(homeViewModel, hasLicence, license ?: Licence(1, "", ""))
    }

    if (homeViewModel.showCancelReceiptDialog) {
        CancelReceiptDialog(homeViewModel)
    }

    if (homeViewModel.showPaymentDialog) {
        PaymentDialog(homeViewModel)
    }

}
