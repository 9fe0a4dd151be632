/*
 * Builds a chat input bar with a collapsible row of media buttons beside a growing text field that
 * has a send button. ChatInput holds the two pieces of state, the panel's expanded flag and the
 * saveable TextFieldValue. It passes them down to AttachmentPanel and MessageField, which report
 * changes back through callbacks and do not store them. Typing, focusing the field, picking media
 * or sending each collapse the panel. Sending passes the current text to onMessageSent and then
 * replaces the value with an empty TextFieldValue. Whether the text is blank decides the send
 * button's enabled state, its icon and its tilt.
 */
package app.chat.components

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.R
import app.ui.components.Icon as AppIcon
import app.ui.components.MinimumTouchTargetClickable
import app.ui.theme.MessageColorsLocal

@Composable
fun ChatInput(
    onMessageSent: (bericht: String) -> Unit,
    onMediaPicked: (afbeelding: Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Plain remember, not rememberSaveable, so the panel comes back collapsed after the activity
    // is recreated, while the typed text below survives.
    var showAttachments by remember { mutableStateOf(false) }
    // TextFieldValue.Saver stores the text together with its selection, so the cursor position is
    // restored along with the draft.
    var text by rememberSaveable(
        stateSaver = TextFieldValue.Saver,
        init = EmptyTextFieldValueInit,
    )

    Box(modifier = modifier.background(MessageColorsLocal.current.background, RectangleShape)) {
        // Bottom alignment keeps the panel and the send button on the bottom edge when the field
        // grows past one row.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The 56.dp height matches the text field's minimum height, so collapsed and expanded
            // states line up.
            AttachmentPanel(
                modifier = Modifier
                    .height(56.dp)
                    .background(
                        MessageColorsLocal.current.surface.copy(alpha = 0.5f),
                        RoundedCornerShape(6)
                    ),
                expanded = showAttachments,
                onMediaPicked = { img ->
                    onMediaPicked(img)
                    showAttachments = false
                },
                onExpandedChange = { new -> showAttachments = new },
            )
            // weight(1f) gives the field whatever width the panel leaves. onSend reads text from
            // this scope, so it sends the latest value before clearing it.
            MessageField(
                value = text,
                // The field is limited to one row while the attachments are shown
                modifier = when (showAttachments) {
                    // A fixed 56.dp stops the field from growing even if the text has several
                    // lines.
                    true -> Modifier.height(56.dp)
                    // Only a lower bound is set here. The upper bound comes from the decoration
                    // box's 112.dp maximum, so the field grows from 56.dp to at most 112.dp.
                    false -> Modifier.heightIn(min = 56.dp)
                }
                    .weight(1f)
                    .padding(start = 12.dp),
                onValueChange = { txt ->
                    text = txt
                    showAttachments = false
                },
                onFocus = { showAttachments = false },
                onSend = {
                    onMessageSent(text.text)
                    text = TextFieldValue()
                    showAttachments = false
                },
            )
        }
    }
}


/**
 * The panel is stateless: expanded comes from the caller, and the chevron only asks for a change
 * through onExpandedChange.
 */
@Composable
fun AttachmentPanel(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    onMediaPicked: (Uri) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
) {
    // At 180 degrees the chevron points the opposite way, so its direction shows whether a click
    // will open or close the panel.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = spring(stiffness = 200f),
        label = "User input selection rotation animation",
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The panel does not flip itself: it passes !expanded up, and nothing changes unless the
        // caller writes the new value back.
        MinimumTouchTargetClickable(
            onClick = { onExpandedChange(!expanded) },
        ) {
            AppIcon(
                painterResource(R.drawable.chevron_right),
                "Toon meer acties",
                modifier = Modifier
                    .padding(8.dp)
                    .rotate(rotation)
                    .size(28.dp),
            )
        }
        // When fully hidden, the media buttons take no width, so the text field gets that space
        // back.
        AnimatedVisibility(visible = expanded) {
            Row(
                modifier = Modifier
                    .background(
                        MessageColorsLocal.current.surface.copy(alpha = 0.75f),
                        RoundedCornerShape(6)
                    ).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The camera result goes straight to the caller's onMediaPicked, which in
                // ChatInput also collapses the panel.
                CameraInput(onMediaPicked, Modifier.fillMaxHeight())
                // The picker reports a nullable Uri. A null result is dropped by ?.let, so neither
                // the callback nor the collapse runs when nothing was picked.
                PhotoPickerButton({ uri -> uri?.let(onMediaPicked) }, Modifier.fillMaxHeight())
            }
        }
    }
}

/**
 * The text is owned by the caller. The only local state is the focus flag that picks the
 * background shade.
 */
@Composable
fun MessageField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    placeholder: String = "Stuur een bericht",
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit,
    onSend: () -> Unit,
) {
    // Written by onFocusChanged and read by the decoration box, which uses alpha 0.75 when focused
    // and 0.5 otherwise.
    var isFocussed by remember { mutableStateOf(false) }

    // The send button is tilted while there is nothing to send
    val rotation by animateFloatAsState(
        targetValue = if (value.text.isNotBlank()) 0f else 45f,
        animationSpec = spring(stiffness = 200f),
        label = "Send button rotate animation",
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Copying from Default keeps all other options. ImeAction.Send makes the keyboard show a
        // send key, which is handled by keyboardActions below.
        val keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrectEnabled = true,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Send,
        )
        // The keyboard's Send key reaches the same onSend as the button, with the button's
        // isNotBlank check.
        val keyboardActions = KeyboardActions(onSend = { if (value.text.isNotBlank()) onSend() })

        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .onFocusChanged { state ->
                    isFocussed = state.isFocused
                    // onFocus fires only when focus is gained, not when it is lost, so tapping
                    // into the field collapses the panel.
                    if (state.isFocused) onFocus()
                }
                .weight(1f),
            textStyle = TextStyle(
                color = MessageColorsLocal.current.text,
                fontSize = 18.sp,
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            cursorBrush = SolidColor(MessageColorsLocal.current.text),
            decorationBox = { textField ->
                Row(
                    modifier = Modifier
                        .background(
                            if (isFocussed) MessageColorsLocal.current.surface.copy(alpha = 0.75f)
                            else MessageColorsLocal.current.surface.copy(alpha = 0.5f),
                            RoundedCornerShape(6)
                        )
                        .weight(1f),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // sizeIn comes before padding, so its limits include the 8.dp top and bottom
                    // padding. That leaves the text between 40.dp and 96.dp of height.
                    Box(
                        modifier = Modifier
                            .sizeIn(minHeight = 56.dp, maxHeight = 112.dp)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .weight(1f),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // The text field and the placeholder share this Box and its CenterStart
                        // alignment, so the placeholder is drawn over the empty field.
                        textField()
                        // isEmpty rather than isNotBlank: a single space hides the placeholder,
                        // yet the send button stays disabled for that text.
                        if (value.text.isEmpty()) {
                            BasicText(
                                placeholder,
                                style = TextStyle(
                                    color = MessageColorsLocal.current.text.copy(alpha = 0.5f),
                                    fontSize = 18.sp,
                                ),
                            )
                        }
                    }
                    // For "   " the button is disabled and tilted 45 degrees. For "hi" it is
                    // enabled and upright.
                    ActionButton(
                        enabled = value.text.isNotBlank(),
                        modifier = Modifier
                            .sizeIn(minWidth = 56.dp, minHeight = 56.dp)
                            .width(56.dp)
                            .height(56.dp)
                            .rotate(rotation),
                        onClick = onSend,
                    )
                }
            },
        )
    }
}

/**
 * Shows a send icon while enabled and a keyboard icon while disabled. Both icons have no content
 * description.
 */
@Composable
fun ActionButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    MinimumTouchTargetClickable(
        onClick = onClick,
        modifier = modifier.padding(end = 8.dp),
        enabled = enabled,
    ) {
        // Both visibilities read the same enabled flag, so only one icon is the target at a time.
        // During the switch, the outgoing icon's exit animation can overlap the incoming one.
        AnimatedVisibility(
            visible = enabled,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                tint = Color.White,
                contentDescription = null,
            )
        }
        AnimatedVisibility(
            visible = !enabled,
        ) {
            Icon(
                imageVector = Icons.Filled.Keyboard,
                tint = Color.White,
                contentDescription = null,
            )
        }
    }
}
