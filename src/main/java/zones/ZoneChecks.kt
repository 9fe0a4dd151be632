package zones

import app.mappers.isKetnet as brandIsKetnet
import app.model.BffBrand

/** Whether [zone] is one of the kids' content zones (KetnetJr or KetnetSr): BffBrand.isKetnet(). */
fun isKetnet(zone: BffBrand): Boolean = zone.brandIsKetnet()
