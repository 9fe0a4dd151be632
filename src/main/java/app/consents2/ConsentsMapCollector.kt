/*
 * Forwards each consent object to the wrapped collector as its GDPR euconsent string, or null when
 * any step of that chain is null.
 */
package app.consents2

import com.lorrefen.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.flow.FlowCollector

class ConsentsMapCollector(val `$upstream`: FlowCollector<String?>) : FlowCollector<SPConsents?> {
    override suspend fun emit(value: SPConsents?) {
        this.`$upstream`.emit(value?.gdpr?.consent?.euconsent);
    }
}
