/*
 * Pairs each of two custom views with an array of R$attr identifiers and a set of index constants
 * into that array. The PageIndicatorView_ and SliderView_ fields give each attribute's position
 * within the PageIndicatorView or SliderView array. Reading attribute values by index therefore
 * works only while every index matches its array order.
 */
package ui.applin;

public final class R$styleable {
    /**
     * The indices run from 0 to 15 in array order. For example, PageIndicatorView_piv_count is 3,
     * and PageIndicatorView[3] is R$attr.piv_count.
     */
    public static int PageIndicatorView_piv_animationDuration = 0;
    public static int PageIndicatorView_piv_animationType = 1;
    public static int PageIndicatorView_piv_autoVisibility = 2;
    public static int PageIndicatorView_piv_count = 3;
    public static int PageIndicatorView_piv_dynamicCount = 4;
    public static int PageIndicatorView_piv_interactiveAnimation = 5;
    public static int PageIndicatorView_piv_orientation = 6;
    public static int PageIndicatorView_piv_padding = 7;
    public static int PageIndicatorView_piv_radius = 8;
    public static int PageIndicatorView_piv_rtl_mode = 9;
    public static int PageIndicatorView_piv_scaleFactor = 10;
    public static int PageIndicatorView_piv_select = 11;
    public static int PageIndicatorView_piv_selectedColor = 12;
    public static int PageIndicatorView_piv_strokeWidth = 13;
    public static int PageIndicatorView_piv_unselectedColor = 14;
    public static int PageIndicatorView_piv_viewPager = 15;
    /**
     * The array is filled from R$attr fields when this class initializes, so it keeps the values
     * those fields had at that moment and later assignments to R$attr do not reach it. Reordering
     * entries without renumbering the index fields would make each lookup read the wrong
     * attribute.
     */
    public static int[] PageIndicatorView = {R$attr.piv_animationDuration, R$attr.piv_animationType, R$attr.piv_autoVisibility, R$attr.piv_count, R$attr.piv_dynamicCount, R$attr.piv_interactiveAnimation, R$attr.piv_orientation, R$attr.piv_padding, R$attr.piv_radius, R$attr.piv_rtl_mode, R$attr.piv_scaleFactor, R$attr.piv_select, R$attr.piv_selectedColor, R$attr.piv_strokeWidth, R$attr.piv_unselectedColor, R$attr.piv_viewPager};
    /**
     * SliderView indices restart at 0 because they address a separate array, and they run to 18
     * with one index per entry.
     */
    public static int SliderView_sliderAnimationDuration = 0;
    public static int SliderView_sliderAutoCycleDirection = 1;
    public static int SliderView_sliderAutoCycleEnabled = 2;
    public static int SliderView_sliderIndicatorAnimationDuration = 3;
    public static int SliderView_sliderIndicatorEnabled = 4;
    public static int SliderView_sliderIndicatorGravity = 5;
    public static int SliderView_sliderIndicatorMargin = 6;
    public static int SliderView_sliderIndicatorMarginBottom = 7;
    public static int SliderView_sliderIndicatorMarginLeft = 8;
    public static int SliderView_sliderIndicatorMarginRight = 9;
    public static int SliderView_sliderIndicatorMarginTop = 10;
    public static int SliderView_sliderIndicatorOrientation = 11;
    public static int SliderView_sliderIndicatorPadding = 12;
    public static int SliderView_sliderIndicatorRadius = 13;
    public static int SliderView_sliderIndicatorRtlMode = 14;
    public static int SliderView_sliderIndicatorSelectedColor = 15;
    public static int SliderView_sliderIndicatorUnselectedColor = 16;
    public static int SliderView_sliderScrollTimeInSec = 17;
    public static int SliderView_sliderStartAutoCycle = 18;
    /**
     * The array has nineteen entries, so index 18 (SliderView_sliderStartAutoCycle) is the last
     * valid position. For example, SliderView_sliderIndicatorGravity is 5, and SliderView[5] is
     * R$attr.sliderIndicatorGravity.
     */
    public static int[] SliderView = {R$attr.sliderAnimationDuration, R$attr.sliderAutoCycleDirection, R$attr.sliderAutoCycleEnabled, R$attr.sliderIndicatorAnimationDuration, R$attr.sliderIndicatorEnabled, R$attr.sliderIndicatorGravity, R$attr.sliderIndicatorMargin, R$attr.sliderIndicatorMarginBottom, R$attr.sliderIndicatorMarginLeft, R$attr.sliderIndicatorMarginRight, R$attr.sliderIndicatorMarginTop, R$attr.sliderIndicatorOrientation, R$attr.sliderIndicatorPadding, R$attr.sliderIndicatorRadius, R$attr.sliderIndicatorRtlMode, R$attr.sliderIndicatorSelectedColor, R$attr.sliderIndicatorUnselectedColor, R$attr.sliderScrollTimeInSec, R$attr.sliderStartAutoCycle};

    /**
     * The private constructor blocks instances, so the class only carries its static fields and
     * arrays.
     */
    private R$styleable() {
    }
}
