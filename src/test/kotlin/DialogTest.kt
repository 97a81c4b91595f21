import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.junit.Rule
import ui.EjXDialog

class DialogTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun theEjXDialogSendsNothingWhileAFieldIsEmpty() {
        freshHome()
        val viewModel = newViewModel().apply { showEjXDialog = true; ejXFrom = "7" }
        rule.setContent { EjXDialog(viewModel) }
        // An empty end sends nothing and the dialog stays.
        rule.onNodeWithText("Ejectar").performClick()
        assertTrue(viewModel.showEjXDialog)

        viewModel.ejXTo = "120"
        rule.onNodeWithText("Ejectar").performClick()
        // Not connected, the command sent is logged as an error under its text.
        waitUntil("command") { viewModel.logged().isNotEmpty() }
        assertEquals(listOf("x/J/0007/0120/"), viewModel.logged().map { it.message })
    }
}
