package ui.applin.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Composable
fun select(item: ElementItem, modifier: Modifier) {
    // A size of 0 means unset, so it is replaced on the item itself with 60 and later reads see
    // 60.
    if (item.size==0) item.size=60
    // Computed once per composition because remember has no key, so later changes to item.items
    // are not picked up until this element leaves and re-enters composition.
    val list= remember { PageItems.getInfos(
        getMyJson().encodeToString(
            ListSerializer(String.serializer()), item.items)
    ) }
    // Starts on the first entry, or "" when the list is empty; this default is not written with
    // setKey until the user picks an item.
    val state = remember { mutableStateOf(list.firstOrNull() ?: "") }
    // Kept index-aligned with list, so list holds the raw value of each rendered entry.
    val htmlList=list.map { HtmlText(formatedStringFull(it)) }
    Selector(htmlList,list,selectedValue=selectedValue(state),
        onItemSelected={onSelectChange(item,state,it)},
        radius=item.radius,
        modifier=modifier.fillMaxWidth())
}
private fun selectedValue(state:MutableState<String>)=state.value
private fun setSelectedValue(state:MutableState<String>,value:String){ state.value=value }
private fun onSelectChange(item:ElementItem,state:MutableState<String>,it:String){
    setSelectedValue(state,it)
    setKey("field:${item.name}",it)
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun slider(item: ElementItem, modifier: Modifier){
    // Same rule as in select, but the default height is 300 dp.
    if (item.size==0) item.size=300
    val state = rememberPagerState(0)
    val list= remember { PageItems.getInfos(getMyJson().encodeToString(
            ListSerializer(String.serializer()), item.items)
    ) }
    Box(modifier.fillMaxWidth()) {
        HorizontalPager(count = list.size,

            modifier = modifier.fillMaxWidth().height(item.size.dp),
            state=state) { page ->
            Image(rememberAsyncImagePainter(list[page]),
                contentDescription=null,
                modifier=Modifier.fillMaxSize().withRadius(item.radius)
                    ,
                contentScale=ContentScale.Crop
            )
        }
        HorizontalPagerIndicator(pagerState = state,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            activeColor=setColor(item.color.ifEmpty{"primary"}),
            inactiveColor=setColor(item.secondaryColor.ifEmpty{"light"}),
            indicatorShape=CircleShape
        )
    }
}
@Composable
fun switch(colorIndex:Int=-1,item:ElementItem,modifier: Modifier){
    // item.check is read only on first composition; afterwards the switch follows its own state.
    val switchedOn = remember { mutableStateOf(item.check) }
    Row(modifier) {
        Switch(checked = switchChecked(switchedOn),
                onCheckedChange = { onSwitchChange(item,switchedOn,it) })
        val textColor=item.textColor.ifEmpty { getTextColor(colorIndex) }
        P(item.text,textColor,
                item.textSize,item.textStyle,
                modifier=Modifier.padding(start=15.dp,top=10.dp), colorIndex = colorIndex)
    }
}
private fun switchChecked(state: MutableState<Boolean>) = state.value
private fun setSwitchChecked(state: MutableState<Boolean>, checked: Boolean) { state.value = checked }
private fun onSwitchChange(item:ElementItem,state:MutableState<Boolean>, checked:Boolean){
    setSwitchChecked(state,checked)
    // Stored under the same "field:" key scheme as select, as the string "true" or "false".
    setKey("field:"+item.name,checked.toString())
}
