// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve. A native consent message; the app reads none of its members.
package com.lorrefen.cmplibrary.core.nativemessage

class MessageStructure
