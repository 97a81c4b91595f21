/*
 * Builds the device control screen's right panel. RightPanel reads HomeViewModel state (device
 * status, busy flag, input folder flow and log list) and stacks three parts: a header with the
 * connect toggle, startup checkbox, status lights, logo and folder field; a grid of tiles for
 * every ButtonEnum, Branded, AndroidKey and InputKey entry; and a log list that follows new
 * entries. ButtonEnum tiles hand their entry to the view model. The other tiles either write to
 * the view model's inputFolder and error flows or fetch a command with getCommand and launch it
 * in a coroutine. Key and input tiles first require a non-empty input folder.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.MyBasicTextField
import core.models.enumClasses.AndroidKey
import core.models.enumClasses.BashPrefix
import core.models.enumClasses.Branded
import core.models.enumClasses.ButtonEnum
import core.models.enumClasses.InputKey
import core.models.sealedClasses.State
import core.platform.LazyColumnWithScrollbar
import core.platform.chooseDirectory
import functions.addAppToStartup
import functions.isAtStartup
import functions.removeAppFromStartup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lorvatra.composeapp.generated.resources.*
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource
import viewmodel.HomeViewModel
import viewmodel.errorNo_Folder

/**
 * RightPanel emits three sibling layouts (header Row, grid and log Column) with no root container
 * of its own, so the caller decides how they are arranged.
 */
@Composable
fun RightPanel(homeViewModel: HomeViewModel) {
    // isAtStartup() is read only when no saved value exists, and the result survives recreation
    // through rememberSaveable. After that the value changes only through the checkbox below.
    var startWithWindows by rememberSaveable { mutableStateOf(isAtStartup()) }

    // Keyed on deviceStatus, so any new status recomputes this flag. Every state except
    // State.Disconnected counts as enabled. The flag gates the Branded and AndroidKey tiles, and
    // together with the busy check it gates the InputKey tiles.
    var enabled by remember(homeViewModel.deviceStatus) {
        mutableStateOf(
            homeViewModel.deviceStatus != State.Disconnected
        )
    }

    // Coroutines launched from this scope, such as the folder picker, are cancelled when
    // RightPanel leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    // Derived from enabled: green while the device is in any state other than Disconnected, red
    // otherwise. For example, deviceStatus Disconnected gives enabled false, which gives red.
    var connectedState by remember(enabled) { mutableStateOf(if (enabled) Color.Green else Color.Red) }
    // isBusy() is called on each composition, and its result is the remember key, so the colour is
    // rebuilt whenever the result flips. Red means busy; transparent leaves only the circular
    // border of the indicator visible.
    var busyState by remember(homeViewModel.isBusy()) { mutableStateOf(if (homeViewModel.isBusy()) Color.Red else Color.Transparent) }

    // The same flow instance is kept across recompositions, so collection is not restarted every
    // frame.
    val inputFolder = remember { homeViewModel.inputFolder }
    // With collectAsStateWithLifecycle, collection pauses while the lifecycle is below STARTED,
    // and the last collected value is kept meanwhile.
    val inputFolderState by inputFolder.collectAsStateWithLifecycle()
    // Holds the user's own edits, saved with TextFieldValue.Saver so both text and selection
    // survive recreation. It starts empty.
    var inputFolderTextField by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

    // The same list state is handed to LazyColumnWithScrollbar in the log section, so the effect
    // below controls that list's scroll position.
    val scrollState = rememberLazyListState()

    // Keyed on the log size, so the effect restarts whenever the entry count changes and cancels
    // any animation still running. Example: growing from 4 to 5 entries scrolls to index 4. The
    // empty check matters because lastIndex would be -1.
    LaunchedEffect(homeViewModel.log.size) {
        if (homeViewModel.log.isNotEmpty()) {
            scrollState.animateScrollToItem(homeViewModel.log.lastIndex)
        }
    }

    // IntrinsicSize.Max makes the row as tall as its tallest child, which gives the fillMaxHeight
    // children (the toggle and the status column) a bounded height to fill.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(1.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // A single button toggles the connection. While startConnection is false it calls connect,
        // otherwise disconnect. Its tint follows the same flag: green while true, red while false.
        // fillMaxHeight with aspectRatio(1f) keeps the button square at the header's height.
        IconButton(
            onClick = {
                if (!homeViewModel.startConnection) {
                    homeViewModel.connect()
                } else {
                    homeViewModel.disconnect()
                }
            },
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = if (homeViewModel.startConnection) Color.Green else Color.Red
            ),
            content = {
                Icon(
                    vectorResource(Res.drawable.ic_link),
                    stringResource(Res.string.link)
                )
            }
        )

        // IntrinsicSize.Max width makes the column as wide as its widest child. The status rows
        // then fill that width, so SpaceBetween pushes each indicator to the right edge.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(IntrinsicSize.Max)
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label and checkbox share one row and are vertically centred with each other.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(Res.string.StartWithWindows),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
                Checkbox(
                    checked = startWithWindows,
                    onCheckedChange = { checked ->
                        startWithWindows = if (checked) addAppToStartup() else removeAppFromStartup()
                    }
                )
            }
            // Shows deviceStatus through its string form, substituted for %s.
            Text(
                text = "Status: %s".format(homeViewModel.deviceStatus),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold
            )
            // Builds two rows from one template: index 0 is "Connected" tinted with
            // connectedState, and index 1 is "Busy" tinted with busyState. Only the label and tint
            // differ.
            for (index in 0..1) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (index == 0)
                            "Connected"
                        else "Busy",
                        fontWeight = FontWeight.Medium
                    )
                    // The onSurface circular border keeps the light outlined even when the busy
                    // tint is transparent.
                    Icon(
                        vectorResource(Res.drawable.ic_status),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.onSurface,
                                CircleShape
                            ),
                        tint = if (index == 0) connectedState else busyState
                    )
                }
            }
        }

        // weight(1f, fill = false) lets this column take at most the remaining width without being
        // forced to fill it.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the logo whatever height the folder field leaves, and
            // ContentScale.Fit scales it into that box without cropping.
            Image(
                painter = painterResource(Res.drawable.ic_branotro_full),
                contentDescription = "Logo",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Fit
            )

            // The field shows the folder currently held by the view model (read fresh, since each
            // edit updates it at once), keeping the local value and its selection while they match,
            // so that a tile that clears it or the folder picker shows in the field.
            val folder = if (inputFolderState == inputFolder.value) inputFolderState else inputFolder.value
            val inputFolderText = inputFolderTextField.takeIf { it.text == folder }
                ?: TextFieldValue(folder)
            // Each edit updates both the local field and the view model's inputFolder flow, so the
            // flow follows typing. When the folder is changed elsewhere, the field shows it as a
            // fresh TextFieldValue, which carries no selection.
            MyBasicTextField(
                value = inputFolderText,
                onValueChange = { value ->
                    inputFolderTextField = value
                    homeViewModel.inputFolder.update { value.text }
                },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            scope.launch {
                                // Runs in a coroutine from the composable's scope rather than in
                                // the click handler itself. It receives the collected folder
                                // value, the view model and the local field value.
                                pickInputFolder(
                                    inputFolderState,
                                    homeViewModel,
                                    inputFolderTextField
                                )
                            }
                        },
                        modifier = Modifier
                            .size(24.dp)
                            .pointerHoverIcon(PointerIcon.Hand),
                        content = {
                            Icon(
                                vectorResource(Res.drawable.ic_cloud_upload),
                                stringResource(Res.string.cloud_upload),
                            )
                        },
                    )
                }
            )
        }
    }
    // Adaptive(115.dp) fits as many columns as the width allows with each at least 115dp. For
    // example, 500dp fits 4 columns, since 4 × 115 + 3 × 2 spacing = 466. ButtonEnum, Branded,
    // AndroidKey and InputKey tiles all flow through this one grid in that order.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(115.dp),
        // The grid scrolls within part of the height, so that the log below it keeps the rest.
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        content = {
            items(ButtonEnum.entries) { button ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Button(
                            onClick = { homeViewModel.buttonAction(button) },
                            enabled = enabled,
                            contentPadding = PaddingValues(4.dp)
                        ) {
                            Text(stringResource(button.stringResource), textAlign = TextAlign.Center)
                        }
                    })
            }
            items(Branded.entries) { branded ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        IconButton(
                            onClick = {
                                homeViewModel.inputFolder.update { "" }
                                homeViewModel.error.update { errorNo_Folder }
                            },
                            enabled = enabled,
                            content = {
                                val brandedImage = when (branded) {
                                    // A Branded tile's click empties inputFolder and sets error to
                                    // errorNo_Folder. Because this when has an else branch, any
                                    // Branded entry not listed shows ic_stub.
                                    Branded.AndroidAutoGmail -> painterResource(Res.drawable.gmail)
                                    Branded.AndroidAutoGoogleMaps -> painterResource(Res.drawable.google_maps)
                                    Branded.AndroidAutoWaze -> painterResource(Res.drawable.waze)
                                    Branded.AndroidAutoYouTube -> painterResource(Res.drawable.ic_launcher_foreground)
                                    Branded.Linux -> painterResource(Res.drawable.ic_linux)
                                    Branded.Windows -> painterResource(Res.drawable.ic_windows)
                                    Branded.MacOSX -> painterResource(Res.drawable.ic_mac_os_x)
                                    else -> painterResource(Res.drawable.ic_stub)
                                }
                                Image(
                                    painter = brandedImage,
                                    contentDescription = branded.name,
                                    modifier = Modifier
                                        .size(60.dp)
                                        .padding(12.dp)
                                )
                            }
                        )
                        Text(
                            text = when (branded) {
                                // Chosen separately from the image above. An entry with no branch
                                // here falls to else and shows the Stub label.
                                Branded.AndroidAutoGmail -> stringResource(Res.string.Gmail)
                                Branded.AndroidAutoGoogleMaps -> stringResource(Res.string.Google_Maps)
                                Branded.AndroidAutoWaze -> stringResource(Res.string.Waze)
                                Branded.AndroidAutoYouTube -> stringResource(Res.string.YouTube)
                                Branded.Linux -> stringResource(Res.string.Linux)
                                Branded.Windows -> stringResource(Res.string.Windows)
                                Branded.MacOSX -> stringResource(Res.string.MacOSX)
                                else -> stringResource(Res.string.Stub)
                            },
                            fontWeight = FontWeight.Bold
                        )
                    })
            }
            items(AndroidKey.entries) { androidKey ->
                val coroutineScope = rememberCoroutineScope()
                // This when has no else, so it covers every AndroidKey entry. Adding an entry will
                // not compile until both this and the label when below have a branch.
                val image = when (androidKey) {
                    AndroidKey.AndroidDown -> painterResource(Res.drawable.ic_arrow_down)
                    AndroidKey.AndroidLeft -> painterResource(Res.drawable.ic_arrow_left)
                    AndroidKey.AndroidRight -> painterResource(Res.drawable.ic_arrow_right)
                    AndroidKey.AndroidUp -> painterResource(Res.drawable.ic_arrow_up)

                    AndroidKey.AndroidBack -> painterResource(Res.drawable.ic_arrow_back)
                    AndroidKey.AndroidHome -> painterResource(Res.drawable.ic_home)
                    AndroidKey.AndroidMore -> painterResource(Res.drawable.ic_more)
                    AndroidKey.AndroidMenu -> painterResource(Res.drawable.ic_menu)

                    AndroidKey.AndroidVoiceAssist -> painterResource(Res.drawable.ic_voice_chat)
                    AndroidKey.AndroidMic -> painterResource(Res.drawable.ic_mic)
                    AndroidKey.AndroidSourceMedia -> painterResource(Res.drawable.ic_source_media)
                    AndroidKey.AndroidCustom -> painterResource(Res.drawable.ic_flow_chart)
                }
                // Same tile layout as the Branded tiles: an icon button above a bold label,
                // centred in the column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        IconButton(
                            onClick = {
                                if (homeViewModel.inputFolder.value.isEmpty()) {
                                    // With an empty folder, the key is not sent; only the error
                                    // flow is set to errorNo_Folder.
                                    homeViewModel.error.update { errorNo_Folder }
                                } else {
                                    // This scope is remembered per grid item, so a command still
                                    // running is cancelled if the lazy grid disposes that item,
                                    // for example when it scrolls out of view.
                                    coroutineScope.launch {
                                        // The command is fetched inside the coroutine. Navigation
                                        // keys pass an empty input string and the key itself as
                                        // actionKey.
                                        homeViewModel.getCommand(androidKey)
                                            .launchCommand(
                                                false,
                                                actionKey = androidKey,
                                                input = ""
                                            )
                                    }
                                }
                            },
                            enabled = enabled,
                            content = {
                                Image(
                                    painter = image,
                                    contentDescription = androidKey.name,
                                    modifier = Modifier
                                        .size(60.dp)
                                        .padding(12.dp)
                                )
                            })
                        Text(
                            text = when (androidKey) {
                                // Maps each key to its label resource and, like the image mapping,
                                // must cover every AndroidKey entry.
                                AndroidKey.AndroidRight -> stringResource(Res.string.Right)
                                AndroidKey.AndroidLeft -> stringResource(Res.string.Left)
                                AndroidKey.AndroidDown -> stringResource(Res.string.Down)
                                AndroidKey.AndroidUp -> stringResource(Res.string.Top)

                                AndroidKey.AndroidBack -> stringResource(Res.string.Back)
                                AndroidKey.AndroidHome -> stringResource(Res.string.Home)
                                AndroidKey.AndroidMore -> stringResource(Res.string.More)
                                AndroidKey.AndroidMenu -> stringResource(Res.string.Menu)

                                AndroidKey.AndroidVoiceAssist -> stringResource(Res.string.Voice)
                                AndroidKey.AndroidMic -> stringResource(Res.string.Microphone)
                                AndroidKey.AndroidSourceMedia -> stringResource(Res.string.Source)
                                AndroidKey.AndroidCustom -> stringResource(Res.string.Custom)
                            },
                            fontWeight = FontWeight.Bold
                        )
                    })
            }
            items(InputKey.entries) { inputKey ->
                val coroutineScope = rememberCoroutineScope()
                // Bash gets ic_bash; every other InputKey gets ic_send.
                val image = painterResource(
                    if (inputKey == InputKey.Bash) Res.drawable.ic_bash else
                        Res.drawable.ic_send
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        IconButton(
                            onClick = {
                                if (homeViewModel.inputFolder.value.isEmpty()) {
                                    // Same folder guard as the AndroidKey tiles: with an empty
                                    // folder, only the error flow is set.
                                    homeViewModel.error.update { errorNo_Folder }
                                } else {
                                    // The command is fetched synchronously at click time.
                                    // homeViewModel.input.value is read later, when the coroutine
                                    // runs launchCommand. Unlike the other tiles, these buttons
                                    // are also disabled while isBusy() is true.
                                    val command = homeViewModel.getCommand(inputKey)
                                    coroutineScope.launch {
                                        command.launchCommand(
                                            false,
                                            actionKey = inputKey,
                                            input = homeViewModel.input.value
                                        )
                                    }
                                }
                            },
                            enabled = enabled && !homeViewModel.isBusy(),
                            content = {
                                Image(
                                    painter = image,
                                    contentDescription = "Input > ${inputKey.name}",
                                    modifier = Modifier
                                        .size(60.dp)
                                        .padding(12.dp)
                                )
                            }
                        )
                        Text(
                            text = when (inputKey) {
                                // Exhaustive over both InputKey entries. The Bash label is the
                                // BashPrefix value rather than a string resource.
                                InputKey.Browser -> stringResource(Res.string.Browser)
                                InputKey.Bash -> BashPrefix
                            },
                            fontWeight = FontWeight.Bold
                        )
                    }
                )
            }
        })
    // fillMaxSize claims the space left below the grid for the log.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Logcat",
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        // Receives the same scrollState that the log-size effect animates, which keeps the newest
        // entry in view.
        LazyColumnWithScrollbar(scrollState, homeViewModel)
    }
}

/**
 * Opens the folder picker at the typed folder, or else at the current one, and puts the chosen
 * path into the view model's inputFolder; a cancel leaves it as it was.
 */
suspend fun pickInputFolder(current: String, homeViewModel: HomeViewModel, typed: TextFieldValue) {
    chooseDirectory(typed.text.ifBlank { current }.ifBlank { null })?.let { homeViewModel.inputFolder.value = it }
}
