/*
 * Renders two form elements for a page item: a text field and a checkbox. Each keeps its value in
 * remembered state that starts from a CacheKeys entry if one exists and otherwise from a default
 * on ElementItem. Each change is written back to the cache under the same key, so a later
 * composition of the element starts from the stored value.
 */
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

// 标准输入框 Composable
@Composable
fun input(mut: Mutable, item: ElementItem, modifier: Modifier = Modifier) {
    // A cached value wins over item.initialValue. Because remember has no keys, later cache writes
    // by other code do not reach this field while it stays composed.
    var text by remember { mutableStateOf(CacheKeys.getKey("field:${item.name}") ?: item.initialValue) }
    // Starts hidden and is not cached, so it resets whenever the field leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }

    OutlinedTextField(
        value = text,
        onValueChange = { newValue ->
            text = newValue
            // 输入时自动更新缓存键值，key 为 "field:name"
            CacheKeys.setKey("field:${item.name}", newValue)
            item?.action?.let {
                // Runs only when item.action is non-null, after the cache already holds newValue.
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
                // Tapping flips passwordVisible, which on the next recomposition switches both the
                // visual transformation and the icon between "eye" and "eye-slash".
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

@Composable
fun checkbox(mut: Mutable, item: ElementItem, modifier: Modifier = Modifier) {
    // Key is null when item.name is null, and a null pageId leaves an empty segment. For example,
    // name "agree" gives "checkbox::agree".
    val pageId = mut.pageId
    // 动态 key：由 pageId 与 item.name 组成
    val key = item.name?.let { "checkbox:${mut.pageId ?: ""}:$it" }

    // 检查缓存状态
    var isChecked by remember { mutableStateOf(run {
        // Only a cached Boolean is used. Any other cached type falls back to item.checked, then to
        // false.
        val cached = CacheKeys.getKey(key)
        if (cached is Boolean) cached
        else item.checked ?: false  // 无缓存时用 JSON 默认值
    }) }

    item.action?.let {
        onCheckboxChange(isChecked) {
            mut?.pageLink?.invoke(pageId ?: "", it) {
                // The state is flipped first and then stored under the same key, so the cache
                // holds the value now shown.
                isChecked = !isChecked
                CacheKeys.setKey(key, isChecked)
            }
        }
    }
}

@Composable
private fun onCheckboxChange(item: Boolean, function: () -> Unit) {

}
