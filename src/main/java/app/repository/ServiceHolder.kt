/*
 * Holds the ApolloClientProvider as a public property for code that needs it.
 */
package app.repository

import app.apollo.ApolloClientProvider

class ServiceHolder(val api: ApolloClientProvider)
