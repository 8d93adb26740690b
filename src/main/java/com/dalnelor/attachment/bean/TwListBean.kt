/*
 * Subclasses ArrayList to give TwListBeanItem lists a type without generic parameters.
 */
package com.dalnelor.attachment.bean

import java.util.ArrayList

class TwListBean:ArrayList<TwListBeanItem>()
