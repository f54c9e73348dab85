package ui.applin.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.encodeToString

@Composable
fun quote(colorMode: Int = -1, item: ElementItem, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(item.radius.dp),
        colors = CardDefaults.cardColors(containerColor = item.color.ifEmpty { "light" }.setColor()),
        elevation = CardDefaults.cardElevation(item.elevation.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon colour rides after the colon and uses the same "secondary" default as the
            // text, so both match.
            SetLogo("bi bi-quote:${item.textColor.ifEmpty { "secondary" }}", 32)
            Spacer(Modifier.width(8.dp))
            P(
                text = item.text,
                color = item.textColor.ifEmpty { "secondary" },
                size = item.textSize,
                style = item.textStyle,
                modifier = Modifier.fillMaxWidth(),
                colorMode = colorMode
            )
        }
    }
}

// 标准输入框 Composable
@Composable
fun input(mut: Mutable, item: ElementItem, modifier: Modifier = Modifier) {
    // The cached field value wins over initialValue and is read once; later cache changes do not
    // reach this field until it leaves composition.
    var text by remember { mutableStateOf(CacheKeys.getKey("field:${item.name}") ?: item.initialValue) }
    var passwordVisible by remember { mutableStateOf(false) }

    OutlinedTextField(
        value = text,
        onValueChange = { newValue ->
            text = newValue
            // 输入时自动更新缓存键值，key 为 "field:name"
            CacheKeys.setKey("field:${item.name}", newValue)
            item?.action?.let {
                onInputChange { }
            }
        },
        modifier = modifier,
        label = { Text(item.text) },
        singleLine = !item.multiline,
        minLines = if (item.multiline) 3 else 1,
        enabled = item.enabled,
        textStyle = LocalTextStyle.current.copy(
            fontSize = if (item.textSize > 0) item.textSize.sp else 16.sp,
            color = item.textColor.setColor { getTextColor() }.ifEmpty { getTextColor() },
            textAlign = if (item.multiline) TextAlign.Start else TextAlign.Start,
        ),
        visualTransformation = if (item.password && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = if (item.password) {
            {
                // Toggling visibility only changes how the text is drawn, not the stored value.
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    SetLogo(
                        name = if (passwordVisible) "eye-slash" else "eye",
                        size = 24,
                        color = getTextColor()
                    )
                }
            }
        } else null
    )
}

/**
 * Checked state is keyed by page id and element name, so the same name on different pages keeps
 * separate state.
 */
@Composable
fun checkbox(mut: Mutable, item: ElementItem, modifier: Modifier = Modifier) {
    val pageId = mut.pageId
    // 动态 key：由 pageId 与 item.name 组成
    val key = item.name?.let { "checkbox:${mut.pageId ?: ""}:$it" }

    // 检查缓存状态
    var isChecked = remember {
        val cached = CacheKeys.getKey(key)
        // A cached value counts only if it is a Boolean; anything else falls back to item.checked,
        // then false.
        if (cached is Boolean) cached
        else item.checked ?: false  // 无缓存时用 JSON 默认值
    }

    item.action?.let {
        onCheckboxChange(isChecked) {
            // The check state flips and is cached only when pageLink runs this callback; a null
            // mut or pageLink leaves it unchanged.
            mut?.pageLink?.invoke(pageId ?: "", it) {
                isChecked = !isChecked
                CacheKeys.setKey(key, isChecked)
            }
        }
    }
}

@Composable
private fun onCheckboxChange(item: Boolean, function: () -> Unit) {

}

@Composable
fun radio(colorMode: Int = -1, item: ElementItem, modifier: Modifier) {
    // Options are derived once from item.items through its JSON form; later changes to item.items
    // are not picked up.
    val optionList = remember { myJson.encodeToString(item.items).getInfos() }

    // The first option shows as selected but is cached only after a click; with no options nothing
    // is selected.
    var selectedOption by remember { mutableStateOf(optionList.firstOrNull() ?: "") }

    Column(modifier = modifier) {
        optionList.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            ) {
                RadioButton(
                    selected = (selectedOption == option),
                    onClick = {
                        selectedOption = option
                        CacheKeys.setKey("field:${item.name}", option)
                    }
                )
                P(
                    text = option,
                    color = item.textColor.ifEmpty { getTextColor(colorMode) },
                    size = item.textSize,
                    style = item.textStyle,
                    modifier = Modifier.padding(start = 8.dp, top = 10.dp),
                    colorMode = colorMode
                )
            }
        }
    }
}

@Composable
fun progress(item: ElementItem, modifier: Modifier) {
    // A size of 0 is written back to the item as 5, so the bar is 5 dp tall and later renders of
    // the same item already see 5.
    if (item.size == 0) item.size = 5

    // The indeterminate bar ignores progress and max entirely.
    if (item.indeterminate) {
        // 不确定进度（加载动画）
        LinearProgressIndicator(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = item.margin.dp, end = item.margin.dp, top = item.marginLine.dp, bottom = item.marginLine.dp)
                .height(item.size.dp).clip(item.radius),
            color = item.color.ifEmpty { "primary" }.setColor(),
            trackColor = item.secondaryColor.ifEmpty { "light" }.setColor()
        )
    } else {
        // 确定进度
        val progressValue = item.progress / item.max.toFloat()
        // The fill is the progress over max, e.g. progress 30 with max 120 draws a quarter-filled
        // bar.
        LinearProgressIndicator(
            progress = { progressValue },
            modifier = modifier
                .fillMaxWidth()
                .padding(start = item.margin.dp, end = item.margin.dp, top = item.marginLine.dp, bottom = item.marginLine.dp)
                .height(item.size.dp).clip(item.radius),
            color = item.color.ifEmpty { "primary" }.setColor(),
            trackColor = item.secondaryColor.ifEmpty { "light" }.setColor()
        )
    }
}
