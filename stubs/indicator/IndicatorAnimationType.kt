// Stand-in for the auto image slider library's indicator animations (not served; the package is the
// one the app imports them from). The slider stand-in draws no indicator.
package indicator

enum class IndicatorAnimationType { WORM }
