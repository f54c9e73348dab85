/*
 * Holds integer identifiers for two groups of custom view attributes, the piv_ group and the
 * slider group, which R$styleable copies into its attribute arrays. The fields are static but not
 * final, so Java does not inline them into other classes and readers get whatever value a field
 * holds at run time.
 */
package ui.applin;

public final class R$attr {
    /**
     * The piv_ fields are declared in the same order that R$styleable lists them in
     * PageIndicatorView, which is the order its index constants assume.
     */
    public static int piv_animationDuration = 2130969575;
    public static int piv_animationType = 2130969576;
    public static int piv_autoVisibility = 2130969577;
    public static int piv_count = 2130969578;
    public static int piv_dynamicCount = 2130969579;
    public static int piv_interactiveAnimation = 2130969580;
    public static int piv_orientation = 2130969581;
    public static int piv_padding = 2130969582;
    public static int piv_radius = 2130969583;
    public static int piv_rtl_mode = 2130969584;
    public static int piv_scaleFactor = 2130969585;
    public static int piv_select = 2130969586;
    public static int piv_selectedColor = 2130969587;
    public static int piv_strokeWidth = 2130969588;
    public static int piv_unselectedColor = 2130969589;
    public static int piv_viewPager = 2130969590;
    /**
     * The slider fields likewise match the order of R$styleable.SliderView, from
     * sliderAnimationDuration at index 0 to sliderStartAutoCycle at index 18.
     */
    public static int sliderAnimationDuration = 2130969714;
    public static int sliderAutoCycleDirection = 2130969715;
    public static int sliderAutoCycleEnabled = 2130969716;
    public static int sliderIndicatorAnimationDuration = 2130969717;
    public static int sliderIndicatorEnabled = 2130969718;
    public static int sliderIndicatorGravity = 2130969719;
    public static int sliderIndicatorMargin = 2130969720;
    public static int sliderIndicatorMarginBottom = 2130969721;
    public static int sliderIndicatorMarginLeft = 2130969722;
    public static int sliderIndicatorMarginRight = 2130969723;
    public static int sliderIndicatorMarginTop = 2130969724;
    public static int sliderIndicatorOrientation = 2130969725;
    public static int sliderIndicatorPadding = 2130969726;
    public static int sliderIndicatorRadius = 2130969727;
    public static int sliderIndicatorRtlMode = 2130969728;
    public static int sliderIndicatorSelectedColor = 2130969729;
    public static int sliderIndicatorUnselectedColor = 2130969730;
    public static int sliderScrollTimeInSec = 2130969731;
    public static int sliderStartAutoCycle = 2130969732;

    /**
     * The private constructor blocks instances, so the class is only a holder of static fields.
     */
    private R$attr() {
    }
}
