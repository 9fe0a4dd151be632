// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve. What the user chose in the consent UI.
package com.lorrefen.cmplibrary.model

class ConsentAction(val acceptedAll: Boolean)
