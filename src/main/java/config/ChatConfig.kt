/*
 * Each entry pairs a brand id with an environment, and its socket and upload addresses come from
 * that environment alone, so all entries of one environment share the same addresses. Every brand
 * id appears three times (production, staging, development), so a brand string alone does not pick
 * one entry; the environment must be matched too.
 */
package config

import app.chat2.Environment
import chat2.ChatSettings

/**
 * The chats that exist: one per brand (the chat id of the page component, the ids
 * contentBrandFromChatId knows) and environment, with the socket and upload addresses of that
 * environment.
 */
enum class ChatConfig(override val brand: String, val environment: Environment) : ChatSettings {
    Radio1("radio1", Environment.Production),
    Radio2("radio2", Environment.Production),
    StuBru("stubru", Environment.Production),
    DeWarmsteWeek("dewarmsteweek", Environment.Production),
    Mnm("mnm", Environment.Production),
    Klara("klara", Environment.Production),
    BeneBene("benebene", Environment.Production),
    DeTijdloze("detijdloze", Environment.Production),
    /**
     * Staging entries reuse the production brand ids; only their environment, and so their
     * addresses, differ.
     */
    Radio1Stag("radio1", Environment.Staging),
    Radio2Stag("radio2", Environment.Staging),
    StuBruStag("stubru", Environment.Staging),
    DeWarmsteWeekStag("dewarmsteweek", Environment.Staging),
    MnmStag("mnm", Environment.Staging),
    KlaraStag("klara", Environment.Staging),
    BeneBeneStag("benebene", Environment.Staging),
    DeTijdlozeStag("detijdloze", Environment.Staging),
    Radio1Dev("radio1", Environment.Development),
    Radio2Dev("radio2", Environment.Development),
    StuBruDev("stubru", Environment.Development),
    DeWarmsteWeekDev("dewarmsteweek", Environment.Development),
    MnmDev("mnm", Environment.Development),
    KlaraDev("klara", Environment.Development),
    BeneBeneDev("benebene", Environment.Development),
    DeTijdlozeDev("detijdloze", Environment.Development);

    /**
     * Read on each access, so these always follow the environment's current values.
     */
    override val socketUrl: String
        get() = environment.socketUrl

    override val uploadUrl: String
        get() = environment.uploadUrl
}
