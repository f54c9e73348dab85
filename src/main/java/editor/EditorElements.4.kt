package editor

import kotlinx.serialization.builtins.ListSerializer
import ui.applin.core.Command
import ui.applin.core.myJson
import unnamed.GeneralUtils

/**
 * Setters for one property of an editor element, child or grandchild. Each writes the decoded
 * value in place into the tree from GeneralUtils.getAppPage(appIndex).
 */
object EditorElements {

    /**
     * With direct true the target is under getAppPage(appIndex).elements and pageIndex is ignored.
     * With direct false it is under pages[pageIndex][elementIndex]. An index of -1 in childIndex
     * or grandChildIndex means that level is not used.
     */
    private fun elementColumns(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            // The branches rely on their order. Both indices at -1 addresses the element itself.
            // Only grandChildIndex at -1 addresses a child. Anything else indexes
            // elements[childIndex], so a grandchild also needs a real childIndex; childIndex -1
            // there throws IndexOutOfBoundsException.
            when {
                // Input that is not an Int falls back to 1, e.g. "3" gives 3, while "", "2.5" or
                // "99999999999" (beyond Int range) give 1.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].columns = value.toIntOrNull() ?: 1
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].columns = value.toIntOrNull() ?: 1
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].columns = value.toIntOrNull() ?: 1
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].columns = value.toIntOrNull() ?: 1
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex)
                    .elements[elementIndex].elements[childIndex].columns = value.toIntOrNull() ?: 1
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].columns = value.toIntOrNull() ?: 1
            }
        }
    }

    /**
     * Same addressing rules as elementColumns.
     */
    private fun elementRequire(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            when {
                // toBoolean is true only for "true" in any letter case. "1", "yes" or "" give
                // false.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].require = value.toBoolean()
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].require = value.toBoolean()
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].require = value.toBoolean()
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].require = value.toBoolean()
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex)
                    .elements[elementIndex].elements[childIndex].require = value.toBoolean()
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].require = value.toBoolean()
            }
        }
    }

    /**
     * Same addressing rules as elementColumns.
     */
    private fun elementMax(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            when {
                // Non-Int input falls back to 100, e.g. "abc" gives 100, "-5" gives -5. No range
                // check is made here.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].max = value.toIntOrNull() ?: 100
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].max = value.toIntOrNull() ?: 100
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].max = value.toIntOrNull() ?: 100
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].max = value.toIntOrNull() ?: 100
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].max = value.toIntOrNull() ?: 100
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].max = value.toIntOrNull() ?: 100
            }
        }
    }

    /**
     * Same addressing rules as elementColumns.
     */
    private fun elementLen(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            when {
                // Non-Int input falls back to 5000, e.g. "" gives 5000, "80" gives 80.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].len = value.toIntOrNull() ?: 5000
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].len = value.toIntOrNull() ?: 5000
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].len = value.toIntOrNull() ?: 5000
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].len = value.toIntOrNull() ?: 5000
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].len = value.toIntOrNull() ?: 5000
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].len = value.toIntOrNull() ?: 5000
            }
        }
    }

    /**
     * Same addressing rules as elementColumns.
     */
    private fun elementProgress(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            when {
                // Non-Int input falls back to 0. The value is not clamped against max here, so
                // "150" stores 150.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].progress = value.toIntOrNull() ?: 0
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].progress = value.toIntOrNull() ?: 0
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].progress = value.toIntOrNull() ?: 0
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].progress = value.toIntOrNull() ?: 0
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].progress = value.toIntOrNull() ?: 0
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].progress = value.toIntOrNull() ?: 0
            }
        }
    }

    /**
     * Same addressing rules as elementColumns.
     */
    private fun elementIndeterminate(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            when {
                // Only "true" in any case gives true; any other text gives false.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].indeterminate = value.toBoolean()
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].indeterminate = value.toBoolean()
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].indeterminate = value.toBoolean()
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].indeterminate = value.toBoolean()
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].indeterminate = value.toBoolean()
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].indeterminate = value.toBoolean()
            }
        }
    }

    /**
     * Same addressing rules as elementColumns. value must be a JSON array of Command encoded for
     * myJson.
     */
    private fun elementOnClick(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            when {
                // decodeFromString must finish before the assignment runs. Malformed JSON or a
                // non-array value throws SerializationException, and onClick keeps its old list.
                // "[]" sets an empty list.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].onClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
            }
        }
    }

    /**
     * Same addressing rules and JSON format as elementOnClick.
     */
    private fun elementOnLongClick(
        direct: Boolean,
        childIndex: Int,
        grandChildIndex: Int,
        appIndex: Int,
        pageIndex: Int,
        elementIndex: Int,
        value: String
    ) {
        if (!direct) {
            when {
                // A decode failure throws before the assignment, so onLongClick is left unchanged.
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                else -> GeneralUtils.getAppPage(appIndex).pages[pageIndex][elementIndex].elements[childIndex].elements[grandChildIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
            }
        } else {
            when {
                childIndex == -1 && grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                grandChildIndex == -1 -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
                else -> GeneralUtils.getAppPage(appIndex).elements[elementIndex].elements[childIndex].elements[grandChildIndex].onLongClick = myJson.decodeFromString(ListSerializer(Command.serializer()), value)
            }
        }
    }

}
