/*
 * Defines one GraphQL query that fetches a user's entitlements for a single UserIdentifier and
 * maps the response into nested Kotlin data classes. The query text, operation name and variables
 * come from the companion constants and UserEntitlementsQueryVariables. Incoming data flows down
 * through Data.fromResponse, User.fromResponse and UserInfo.fromResponse, each reading its own
 * FIELDS array by position, while Data.a and each getMarshaller walk the same arrays in the same
 * order to write values back out. The FIELDS entries, the query document and the variable name
 * userId have to stay in step.
 */
package com.peltador.android.subauth.common

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.peltador.android.subauth.common.type.Entitlement
import com.peltador.android.subauth.common.type.UserIdentifier
import okio.ByteString

class UserEntitlementsQuery(
    val userId: UserIdentifier
) : Query<UserEntitlementsQuery.Data, UserEntitlementsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = UserEntitlementsQueryVariables(this)

    /**
     * Returns a fixed string constant that is not computed from QUERY_DOCUMENT, so editing the
     * query text leaves this value unchanged.
     */
    override fun d(): String = "680839e52a23415a5419577f7c04145a9c2304cb1962d50d2f2c840ba5f221c1"

    override fun b(): String = QUERY_DOCUMENT

    /**
     * The raw and wrapped data types are both Data, so the response data is returned as is, null
     * included.
     */
    override fun e(data: UserEntitlementsQuery.Data?): UserEntitlementsQuery.Data? = data

    /**
     * A new anonymous mapper is made on every call; it maps exactly as DataMapper does, through
     * Data.fromResponse.
     */
    override fun a(): ResponseFieldMapper<UserEntitlementsQuery.Data> = object :
        ResponseFieldMapper<UserEntitlementsQuery.Data> {
        override fun a(responseReader: ResponseReader): UserEntitlementsQuery.Data {
            return UserEntitlementsQuery.Data.fromResponse(responseReader)
        }
    }

    /**
     * Both flags and the adapters are forwarded unchanged together with this query; no request
     * body logic lives in this class.
     */
    override fun c(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        com.apollographql.apollo.api.internal.OperationRequestBodyComposer.a(
            this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )

    override fun f(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Equality depends on userId alone, and hashCode below uses the same value, so equal queries
     * always hash alike.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is UserEntitlementsQuery) return false
        return this.userId == `object`.userId
    }

    override fun hashCode(): Int {
        return this.userId.hashCode()
    }

    override fun toString(): String {
        return "UserEntitlementsQuery(userId=${this.userId})"
    }

    data class Data(
        val user: User?
    ) : Operation.Data {
        override fun a(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object :
                ResponseFieldMarshaller {
                override fun a(writer: ResponseWriter) {
                    writer.d(
                        FIELDS.get(0),
                        this@Data.user?.getMarshaller()
                    )
                }
            }
        }

        companion object {
            /**
             * Index 0 is the user field, whose identifier argument refers to the variable named
             * userId; the marshaller and fromResponse both look it up by that index.
             */
            private val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.g.d(
                        "user", "user",
                        mapOf("identifier" to mapOf("kind" to "Variable" as Any, "variableName" to "userId" as Any)),
                        true, null
                    )
                )

            /**
             * The lambda gets the reader for the nested user object and hands it to
             * User.fromResponse, so each level parses only its own fields.
             */
            fun fromResponse(reader: ResponseReader): UserEntitlementsQuery.Data {
                return UserEntitlementsQuery.Data(
                    reader.d<UserEntitlementsQuery.User>(FIELDS.get(0)) {
                        User.fromResponse(it)
                    }
                )
            }
        }
    }

    data class User(
        val __typename: String,
        val userInfo: UserEntitlementsQuery.UserInfo?
    ) {

        /**
         * Marshaller for this object against a [ResponseWriter].
         */
        fun getMarshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object :
                ResponseFieldMarshaller {
                /**
                 * Writes __typename then userInfo, in FIELDS order; a null userInfo is written as
                 * null instead of calling a marshaller.
                 */
                override fun a(writer: ResponseWriter) {
                    writer.b(com.peltador.android.subauth.common.UserEntitlementsQuery.User.FIELDS.get(
                        0
                    ),
                        this@User.__typename)
                    writer.d(
                        com.peltador.android.subauth.common.UserEntitlementsQuery.User.FIELDS.get(
                            1
                        ),
                        this@User.userInfo?.getMarshaller()
                    )
                }
            }
        }

        companion object {
            /**
             * Position matters: index 0 is __typename and index 1 is userInfo, and both the
             * marshaller and fromResponse pick entries by index, so reordering breaks both.
             */
            private val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.g.e(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.g.d(
                        "userInfo", "userInfo", null, true,
                        null
                    )
                )

            /**
             * The !! on __typename throws NullPointerException if the reader yields null, since
             * the data class needs a non-null String.
             */
            fun fromResponse(reader: ResponseReader): UserEntitlementsQuery.User {
                return UserEntitlementsQuery.User(
                    reader.f(FIELDS.get(0))!!,
                    reader.d<UserEntitlementsQuery.UserInfo>(FIELDS.get(1)) {
                        UserInfo.fromResponse(it)
                    }
                )
            }
        }
    }

    data class UserInfo(
        val __typename: String,
        val entitlements: List<Entitlement?>?
    ) {

        /**
         * Marshaller for this object against a [ResponseWriter].
         */
        fun getMarshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object :
                ResponseFieldMarshaller {
                override fun a(writer: ResponseWriter) {
                    writer.b(FIELDS.get(0), this@UserInfo.__typename)
                    // A null list skips the loop; otherwise each entitlement is written as its
                    // rawValue, so a two-entry list whose second entry is null writes two items,
                    // the second null.
                    writer.a(
                        FIELDS.get(1),
                        this@UserInfo.entitlements
                    ) { list, listItemWriter ->
                        if (list != null) {
                            for (fieldValue in list) {
                                listItemWriter.a(fieldValue?.rawValue)
                            }
                        }
                    }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.g.e(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.g.c(
                        "entitlements", "entitlements", null, true,
                        null
                    )
                )

            fun fromResponse(reader: ResponseReader): UserEntitlementsQuery.UserInfo {
                val __typename: String = reader.f(FIELDS.get(0))!!
                // The lambda's reader parameter shadows the outer one; each item value from
                // reader.b() goes through Entitlement.safeValueOf, so any handling of unknown
                // values is decided there.
                val entitlements: List<Entitlement?>? = reader.g<Entitlement>(
                    FIELDS.get(1)
                ) { reader ->
                    Entitlement.safeValueOf(reader.b())
                }
                return UserEntitlementsQuery.UserInfo(__typename, entitlements)
            }
        }
    }

    companion object {
        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "UserEntitlements"
                }
            }

        /**
         * The escaped dollar signs keep $userId literal in the Kotlin string; the selection set
         * here must match the FIELDS arrays of Data, User and UserInfo.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.a(
            ("query UserEntitlements(\$userId: UserIdentifier!) {\n"
                    + "  user(identifier: \$userId) {\n"
                    + "    __typename\n"
                    + "    userInfo {\n"
                    + "      __typename\n"
                    + "      entitlements\n"
                    + "    }\n"
                    + "  }\n"
                    + "}")
        )
    }
}
