/*
 * Three scale levels, each with a size factor: NORMAL 1, MEDIUM 0.7, SMALL 0.3.
 */
package app.ui

enum class ScaleLevel() {
    NORMAL(){
        override val scale: Float
            get() = 1F
    },
    MEDIUM() {
       override val scale: Float
            get() = 0.7F
    },
    SMALL(){
        override val scale: Float
            get() = 0.3F
    };
    abstract val scale: Float
}
