/*
 * Declares an empty view model inheriting everything from the library BaseViewModel.
 */
package com.dalnelor.attachment.viewmodel

class HomeViewModel :me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel(){
}
