/** Stand-in for the Pangle SDK's internal element type ox<T>; used only as a type. */
package com.bytedance.adsdk.ugeno.ox

interface ox<T>
