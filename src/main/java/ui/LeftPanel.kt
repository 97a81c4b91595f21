/*
 * Builds the left settings panel of the home screen from state collected off HomeViewModel, and
 * sends each edit back to the view model. Connection settings (USB or TCP, COM port, baud rate,
 * IP, system, encoding, output folder and the two receipt toggles) are read from collected flows
 * and written through homeViewModel.editAsync. All of these controls are disabled while
 * homeViewModel.startConnection is true. The LAN and WIFI fields instead read and replace
 * homeViewModel.networkData directly, one copied field per edit. The Read and Send buttons at the
 * bottom ask the view model to fetch or program those network settings.
 */
package ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MultiChoiceSegmentedButtonRow
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.MyBasicTextField
import core.models.enumClasses.EncodingEnum
import core.models.enumClasses.SystemEnum
import kotlinx.coroutines.launch
import lorvatra.composeapp.generated.resources.Res
import lorvatra.composeapp.generated.resources.autoStart
import lorvatra.composeapp.generated.resources.do_not_allow_erros_in_receipt
import lorvatra.composeapp.generated.resources.encoding
import lorvatra.composeapp.generated.resources.readButton
import lorvatra.composeapp.generated.resources.sendButton
import lorvatra.composeapp.generated.resources.system
import org.jetbrains.compose.resources.stringResource
import viewmodel.HomeViewModel

/**
 * Left panel of the home screen: connection type (USB/TCP), port or IP, system, encoding,
 * output folder, receipt options and the LAN/WIFI network settings of the device.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.LeftPanel(homeViewModel: HomeViewModel) {
    // Each flow is wrapped in remember, so the same flow object is reused on every recomposition.
    // collectAsStateWithLifecycle turns it into state that only updates while the lifecycle is
    // active.
    val usbOrTcp by remember { homeViewModel.getUsbOrTcp }.collectAsStateWithLifecycle()
    val ip by remember { homeViewModel.ip }.collectAsStateWithLifecycle()
    val ports by remember { homeViewModel.ports }.collectAsStateWithLifecycle()
    val comPort by remember { homeViewModel.getComPort }.collectAsStateWithLifecycle()
    val baudRates by remember { homeViewModel.getBaudRate }.collectAsStateWithLifecycle()
    val system by remember { homeViewModel.system }.collectAsStateWithLifecycle()
    val encoding by remember { homeViewModel.encoding }.collectAsStateWithLifecycle()
    val outputFolder by remember { homeViewModel.outputFolder }.collectAsStateWithLifecycle()
    val doNotAllowErrors by remember { homeViewModel.doNotAllowErrorsInReceipt }.collectAsStateWithLifecycle()
    val autoStart by remember { homeViewModel.autoStart }.collectAsStateWithLifecycle()
    // Label lists for the network section. Index 0 labels the DHCP checkbox row, and indices 1 to
    // 4 label the address fields built in the loop below.
    val networkTitles = remember { mutableStateListOf("DHCP:", "IP Address:", "Subnet Mask:", "Gateway:", "DNS:") }
    val wifiTitles = remember { mutableStateListOf("SSID:", "Password:") }
    // Open flags for the four dropdowns, in this order: 0 is the COM port, 1 the baud rate, 2 the
    // system and 3 the encoding. Each MyBasicTextField also passes its flag as isError, so a field
    // is drawn in error style while its menu is open.
    val expandedList = remember { mutableStateListOf(false, false, false, false) }
    val listCharSets = EncodingEnum.entries
    val coroutineScope = rememberCoroutineScope()

    // Local copies of what the user typed, saved across recreation with TextFieldValue.Saver. They
    // keep the cursor and selection between keystrokes. While a copy is blank, the field falls
    // back to the value stored in the view model.
    var ipTextField by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    var outputFolderInputTextField by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

    // The two buttons are mutually exclusive: USB sets usbOrTcp to true and TCP sets it to false.
    // Both are locked while a connection is started.
    SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {

        SegmentedButton(
            shape = SegmentedButtonDefaults.itemShape(
                index = 0, count = 2
            ), onClick = { homeViewModel.editAsync { it.setUsbOrTcp(true) } }, selected = usbOrTcp, label = { Text("USB") }, enabled = !homeViewModel.startConnection
        )
        SegmentedButton(
            shape = SegmentedButtonDefaults.itemShape(
                index = 1, count = 2
            ), onClick = { homeViewModel.editAsync { it.setUsbOrTcp(false) } }, selected = !usbOrTcp, label = { Text("TCP") }, enabled = !homeViewModel.startConnection
        )
    }

    // The animation is keyed on usbOrTcp, and the lambda branches on its own argument, so each
    // content shows the state it was started with during the fade.
    Crossfade(targetState = usbOrTcp) {
        if (it) {
            Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {

                // The toggle is ignored while a connection is started, so the menu cannot be
                // opened then.
                ExposedDropdownMenuBox(expanded = expandedList[0], onExpandedChange = { if (!homeViewModel.startConnection) expandedList[0] = !expandedList[0] }, modifier = Modifier.weight(1f)
                ) {
                    MyBasicTextField(
                        modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                        value = comPort,
                        enabled = !homeViewModel.startConnection,
                        label = "ComPort",
                        isError = expandedList[0]
                    )
                    // Dismissing flips the flag back, which closes the menu.
                    ExposedDropdownMenu(
                        expanded = expandedList[0], onDismissRequest = { expandedList[0] = !expandedList[0] }) {

                        // Every port is listed. The one equal to the current comPort gets a circle
                        // icon, and otherwise both branches close the menu and store the chosen
                        // port.
                        ports.forEach { portItem ->
                            if (portItem != comPort) DropdownMenuItem(text = { Text(text = portItem) }, onClick = {
                                expandedList[0] = false
                                homeViewModel.editAsync { it.setComPort(portItem) }
                            })
                            else DropdownMenuItem(text = { Text(text = portItem) }, leadingIcon = { Icon(imageVector = Icons.Outlined.Circle, contentDescription = null) }, onClick = {
                                expandedList[0] = false
                                homeViewModel.editAsync { it.setComPort(portItem) }
                            })
                        }
                    }
                }

                ExposedDropdownMenuBox(expanded = expandedList[1], onExpandedChange = { if (!homeViewModel.startConnection) expandedList[1] = !expandedList[1] }, modifier = Modifier.weight(1f)
                ) {
                    MyBasicTextField(
                        modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                        value = baudRates.toString(),
                        enabled = !homeViewModel.startConnection,
                        label = "BaudRate",
                        isError = expandedList[1]
                    )
                    ExposedDropdownMenu(
                        expanded = expandedList[1], onDismissRequest = { expandedList[1] = !expandedList[1] }) {

                        // The current rate is found by comparing text forms. For example, if the
                        // stored rate prints as "9600", the list item that also prints as "9600"
                        // gets the circle icon.
                        homeViewModel.baudRateList.forEach { baudRate ->
                            if (baudRate.toString() != baudRates.toString()) DropdownMenuItem(text = { Text(text = baudRate.toString()) }, onClick = {
                                expandedList[1] = false
                                homeViewModel.editAsync { it.setBaudRate(baudRate) }
                            })
                            else DropdownMenuItem(text = { Text(text = baudRate.toString()) }, leadingIcon = { Icon(imageVector = Icons.Outlined.Circle, contentDescription = null) }, onClick = {
                                expandedList[1] = false
                                homeViewModel.editAsync { it.setBaudRate(baudRate) }
                            }
                            )
                        }
                    }
                }
            }
        } else {
            // If the typed copy is blank, the stored ip is shown instead. Clearing the field
            // therefore brings back the saved address rather than leaving it empty.
            val text = if (ipTextField.text.isNotBlank()) ipTextField else TextFieldValue(ip)
            MyBasicTextField(
                value = text,
                onValueChange = { textFieldValue ->
                    // Accept at most four dot-separated parts, each of up to three digits in 0..255
                    val arr = textFieldValue.text.split(".")
                    if (arr.size <= 4 && arr.all { s -> s.matches(Regex("[0-9]{0,3}")) && (s.toIntOrNull() ?: 0) in 0..255 }) {
                        ipTextField = textFieldValue
                        homeViewModel.editAsync { it.setIP(textFieldValue.text) }
                    }
                },
                modifier = Modifier.weight(1f),
                trailingIcon = { },
                enabled = !homeViewModel.startConnection
            )
        }
    }

    // The system menu lists every SystemEnum entry by name. Unlike the port and baud menus, it
    // shows no marker for the current choice.
    ExposedDropdownMenuBox(expanded = expandedList[2], onExpandedChange = { if (!homeViewModel.startConnection) expandedList[2] = !expandedList[2] }) {
        MyBasicTextField(
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
            value = system.text,
            enabled = !homeViewModel.startConnection,
            label = stringResource(Res.string.system),
            isError = expandedList[2],
        )
        ExposedDropdownMenu(expanded = expandedList[2], onDismissRequest = { expandedList[2] = !expandedList[2] }) {
            SystemEnum.entries.forEach { systemEntry ->
                DropdownMenuItem(text = { Text(text = systemEntry.name) }, onClick = {
                    expandedList[2] = false
                    homeViewModel.editAsync { it.setSystem(systemEntry.name) }
                })
            }
        }
    }

    ExposedDropdownMenuBox(expanded = expandedList[3], onExpandedChange = { if (!homeViewModel.startConnection) expandedList[3] = !expandedList[3] }) {
        MyBasicTextField(
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
            value = encoding.text, enabled = !homeViewModel.startConnection, label = stringResource(Res.string.encoding), isError = expandedList[3]
        )
        ExposedDropdownMenu(expanded = expandedList[3], onDismissRequest = { expandedList[3] = !expandedList[3] }) {
            // Each entry of listCharSets is shown by its name, and the whole entry is passed to
            // setEncoding.
            listCharSets.forEach { encodingEntry ->
                DropdownMenuItem(text = { Text(text = encodingEntry.name) }, onClick = {
                    expandedList[3] = false
                    homeViewModel.editAsync { it.setEncoding(encodingEntry.name) }
                })
            }
        }
    }

    // Same fallback as the IP field: a blank local copy shows the stored outputFolder.
    val text = if (outputFolderInputTextField.text.isNotBlank()) outputFolderInputTextField else TextFieldValue(outputFolder)
    // On every edit the local copy, with its cursor, is stored and the text is sent to the view
    // model.
    MyBasicTextField(value = text,
        onValueChange = { value ->
            outputFolderInputTextField = value
            homeViewModel.editAsync { it.setOutputFolder(value.text) }
        },
        trailingIcon = {
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // Resets the local copy to the collected outputFolder value and writes
                        // that same value back through editAsync.
                        outputFolderInputTextField = TextFieldValue(outputFolder)
                        homeViewModel.editAsync { it.setOutputFolder(outputFolder) }
                    }
                }, modifier = Modifier.size(24.dp).pointerHoverIcon(PointerIcon.Hand)
            ) {
            }
        }
    )


    // The row height is set to IntrinsicSize.Max and each button fills that height, so both
    // toggles match even when one label wraps onto more lines.
    MultiChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
        SegmentedButton(
            shape = SegmentedButtonDefaults.itemShape(
                index = 0, count = 2
            ), modifier = Modifier.fillMaxHeight(), onCheckedChange = { checked ->
                homeViewModel.editAsync {
                    it.setDoNotAllowErrorsInReceipt(checked)
                }
            }, checked = doNotAllowErrors, enabled = !homeViewModel.startConnection, label = {

                Text(stringResource(Res.string.do_not_allow_erros_in_receipt))
            }
        )
        SegmentedButton(
            shape = SegmentedButtonDefaults.itemShape(
                index = 1, count = 2
            ), modifier = Modifier.fillMaxHeight(), onCheckedChange = { checked ->
                homeViewModel.editAsync {
                    it.setAutoStart(checked)
                }
            }, checked = autoStart == true, enabled = !homeViewModel.startConnection, label = {
                Text(stringResource(Res.string.autoStart))
            }
        )
    }
    Text("LAN", modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(networkTitles[0], modifier = Modifier.padding(start = 4.dp), fontWeight = FontWeight.SemiBold)
        // The DHCP flag is written straight into networkData as a copy. It is not sent through
        // editAsync and is not locked by startConnection.
        Checkbox(
            checked = homeViewModel.networkData.dhcp, onCheckedChange = { homeViewModel.networkData = homeViewModel.networkData.copy(dhcp = it) }
        )
    }
    (1..4).forEach { a ->
        val value = when (a) {
            // The loop index a selects both the networkData property and the matching label in
            // networkTitles: 1 is ip, 2 subnet, 3 gateway and 4 dns.
            1 -> homeViewModel.networkData.ip
            2 -> homeViewModel.networkData.subnet
            3 -> homeViewModel.networkData.gateway
            4 -> homeViewModel.networkData.dns
            else -> ""
        }
        // The address fields are disabled while DHCP is checked. Each edit replaces networkData
        // with a copy that changes only the field picked by a, and any a other than 1 to 3 writes
        // dns.
        MyBasicTextField(
            value = value, onValueChange = {
                homeViewModel.networkData = when (a) {
                    1 -> homeViewModel.networkData.copy(ip = it)
                    2 -> homeViewModel.networkData.copy(subnet = it)
                    3 -> homeViewModel.networkData.copy(gateway = it)
                    else -> homeViewModel.networkData.copy(dns = it)
                }
            }, enabled = !homeViewModel.networkData.dhcp, label = { Text(networkTitles[a], textAlign = TextAlign.Center, fontWeight = FontWeight.SemiBold) }
        )
    }

    Text("WIFI", modifier = Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)

    (0..1).forEach { a ->
        val value = if (a == 0) homeViewModel.networkData.name else homeViewModel.networkData.password
        // Index 0 edits the SSID, stored as networkData.name, and index 1 edits the password. Both
        // follow the same copy-and-replace pattern as the LAN fields.
        MyBasicTextField(
            value = value, onValueChange = {
                homeViewModel.networkData = if (a == 0) homeViewModel.networkData.copy(name = it) else homeViewModel.networkData.copy(password = it)
            }, label = { Text(wifiTitles[a], textAlign = TextAlign.Center, fontWeight = FontWeight.SemiBold) }, modifier = Modifier.fillMaxWidth()
        )
    }

    // The weighted spacer takes up the free height of the column, which pushes the button row to
    // the bottom of the panel.
    Spacer(Modifier.weight(1f))

    // Two equal-width buttons. The first calls getEcrNetworks to read the device's network
    // settings, and the second calls programNetwork to send them. Neither button is locked by
    // startConnection.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        (1..2).forEach { a ->
            Button(
                modifier = Modifier.padding(1.dp).weight(1f), // margin between buttons
                contentPadding = PaddingValues(0.dp), shape = RoundedCornerShape(6.dp), onClick = {
                    if (a == 1) homeViewModel.getEcrNetworks()
                    else homeViewModel.programNetwork()
                }, colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black, contentColor = Color.White
                ),
            ) {
                // The label comes from the readButton or sendButton resource, is forced to one
                // line, and spans the full button width so it stays centred.
                Text(if (a == 1) stringResource(Res.string.readButton) else stringResource(Res.string.sendButton), modifier = Modifier.fillMaxWidth(), color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 1)

            }
        }
    }
}
