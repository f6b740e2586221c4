/** Stand-in for PictureSelector's PictureWindowAnimationStyle: the anim resources its window enters and leaves with. */
package com.luck.picture.lib.style

class PictureWindowAnimationStyle(val enterAnimation: Int, val exitAnimation: Int)
