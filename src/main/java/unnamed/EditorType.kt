/*
 * Each EditorField is tagged with one of these constants, which picks how the editor edits its
 * value.
 */
package unnamed

/**
 * The kind of an EditorField: how its value is typed in, or which picker or list opens for it.
 */
enum class EditorType {
    Text, Int, Float, TextArea, Link,
    Color, Logo, Media, Gallery,
    List, Info, Route, WebRoute,
    Page, PageName,
    Boolean, Dir, TextDir, InputType, TextStyle, Stat, License, Orientation
}
