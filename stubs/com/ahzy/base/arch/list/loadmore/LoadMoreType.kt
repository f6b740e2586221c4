/** Stand-in for the ahzy base library's LoadMoreType: NONE never loads more, AUTO loads the next page at the list's end. */
package com.ahzy.base.arch.list.loadmore

enum class LoadMoreType { NONE, AUTO }
