// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve: the SDK's implementation class, as the app's merged lambda holders name it, is the
// stand-in's consent lib (creation.SpConsentLib).
package com.lorrefen.cmplibrary

typealias SpConsentLibImpl = com.lorrefen.cmplibrary.creation.SpConsentLib
