/*
 * Hands out one of two ready-made Apollo clients: the public one on request, or the private one
 * only while AccountRepository reports a logged-in user.
 */
package app.apollo

import app.account.AccountRepository
import com.apollographql.apollo.ApolloClient

class ApolloClientProviderImpl(private val accountRepository: AccountRepository,
                               private val apolloClient: ApolloClient,
                               private val apolloPublicClient: ApolloClient) : ApolloClientProvider {

    override fun getPublicClient(): ApolloClient {
        return apolloPublicClient
    }

    /**
     * Login state is checked on every call, so after a logout later queries use the public client
     * without rebuilding anything.
     */
    override suspend fun getApolloClient(): ApolloClient {
        if (accountRepository.isLoggedIn()) {
            return apolloClient
        }

        return apolloPublicClient
    }

}
