/*
 * Maps each icon the app can show to a string key and an Android resource id, one constant per
 * icon. The constructor takes both values and keeps them as read-only properties. Nothing here
 * looks up a constant by its key, so any lookup happens elsewhere. Many icons come in a pair: a
 * base entry and an entry with an Active suffix. The active entry's key is the base key plus
 * "Active", and its resource field has an _active suffix. Entries are listed roughly
 * alphabetically, and values(), entries and ordinal follow that order.
 */
package app.icons

/**
 * iconName is a camelCase key for each constant, and no two constants share one, so a search by
 * key can match at most one constant. resourceId is read from the AdSlot field given to each
 * constant when the enum class initializes. Since values() and ordinal follow the order below,
 * inserting a constant mid-list shifts the ordinal of every entry after it. Any code that stores
 * ordinals would then read different icons.
 */
enum class IconType(
    val iconName: String,
    val resourceId: Int,
) {
    /**
     * Some icons have no Active counterpart, such as Add, Check, Close and Download. Callers that
     * build an active key by appending "Active" to one of these keys will find no matching
     * constant.
     */
    Add("add", AdSlot.ic_v2_add),
    /**
     * Age12 and Age16 are separate from the Kw age entries further down. Age12 and KwAge12 have
     * different keys and different AdSlot fields, so they are not interchangeable.
     */
    Age12("age12", AdSlot.ic_v2_age_12),
    Age16("age16", AdSlot.ic_v2_age_16),
    /**
     * First base/active pair: airplay and airplayActive. The same naming pattern repeats for the
     * other pairs, both in the key and in the resource field name.
     */
    Airplay("airplay", AdSlot.ic_v2_airplay),
    AirplayActive("airplayActive", AdSlot.ic_v2_airplay_active),
    ArrowDown("arrowDown", AdSlot.ic_v2_arrow_down),
    ArrowLeft("arrowLeft", AdSlot.ic_v2_arrow_left),
    ArrowRight("arrowRight", AdSlot.ic_v2_arrow_right),
    ArrowUp("arrowUp", AdSlot.ic_v2_arrow_up),
    Attachment("attachment", AdSlot.ic_v2_attachment),
    AudioDescription("audioDescription", AdSlot.ic_v2_audio_description),
    AudioDescriptionActive("audioDescriptionActive", AdSlot.ic_v2_audio_description_active),
    Backward("backward", AdSlot.ic_v2_backward),
    Bluetooth("bluetooth", AdSlot.ic_v2_bluetooth),
    BluetoothActive("bluetoothActive", AdSlot.ic_v2_bluetooth_active),
    Calendar("calendar", AdSlot.ic_v2_calendar),
    /**
     * There is no plain Cast entry. Cast1, Cast2 and Cast3 each have their own resource, and
     * CastActive is the only active form. So appending "Active" to cast1 gives a key that matches
     * no constant.
     */
    Cast1("cast1", AdSlot.ic_v2_cast_1),
    Cast2("cast2", AdSlot.ic_v2_cast_2),
    Cast3("cast3", AdSlot.ic_v2_cast_3),
    CastActive("castActive", AdSlot.ic_v2_cast_active),
    ChannelCollection("channelCollection", AdSlot.ic_v2_channel_collection),
    /**
     * Splitting the arguments over several lines only changes the layout. The constructor call and
     * its pair of values work the same as on the one-line entries.
     */
    ChannelCollectionActive(
        "channelCollectionActive",
        AdSlot.ic_v2_channel_collection_active
    ),
    Channels("channels", AdSlot.ic_v2_channels),
    ChannelsActive("channelsActive", AdSlot.ic_v2_channels_active),
    Chat("chat", AdSlot.ic_v2_chat),
    ChatActive("chatActive", AdSlot.ic_v2_chat_active),
    Check("check", AdSlot.ic_v2_check),
    ChevronDown("chevronDown", AdSlot.ic_v2_chevron_down),
    ChevronLeft("chevronLeft", AdSlot.ic_v2_chevron_left),
    ChevronRight("chevronRight", AdSlot.ic_v2_chevron_right),
    ChevronUp("chevronUp", AdSlot.ic_v2_chevron_up),
    Clock("clock", AdSlot.ic_v2_clock),
    Close("close", AdSlot.ic_v2_close),
    Cultuur("cultuur", AdSlot.ic_v2_cultuur),
    CultuurActive("cultuurActive", AdSlot.ic_v2_cultuur_active),
    Delete("delete", AdSlot.ic_v2_delete),
    DeleteActive("deleteActive", AdSlot.ic_v2_delete_active),
    Docu("docu", AdSlot.ic_v2_docu),
    DocuActive("docuActive", AdSlot.ic_v2_docu_active),
    Download("download", AdSlot.ic_v2_download),
    Edit("edit", AdSlot.ic_v2_edit),
    EditActive("editActive", AdSlot.ic_v2_edit_active),
    Entertainment("entertainment", AdSlot.ic_v2_entertainment),
    EntertainmentActive("entertainmentActive", AdSlot.ic_v2_entertainment_active),
    Error("error", AdSlot.ic_v2_error),
    Europe("europe", AdSlot.ic_v2_europe),
    Facebook("facebook", AdSlot.ic_v2_facebook),
    Favorite("favorite", AdSlot.ic_v2_favorite),
    FavoriteActive("favoriteActive", AdSlot.ic_v2_favorite_active),
    Films("films", AdSlot.ic_v2_films),
    FilmsActive("filmsActive", AdSlot.ic_v2_films_active),
    Filter("filter", AdSlot.ic_v2_filter),
    FilterActive("filterActive", AdSlot.ic_v2_filter_active),
    Forward("forward", AdSlot.ic_v2_forward),
    Fullscreen("fullscreen", AdSlot.ic_v2_fullscreen),
    FullscreenActive("fullscreenActive", AdSlot.ic_v2_fullscreen_active),
    Games("games", AdSlot.ic_v2_games),
    GamesActive("gamesActive", AdSlot.ic_v2_games_active),
    Globe("globe", AdSlot.ic_v2_globe),
    Grid("grid", AdSlot.ic_v2_grid),
    GridActive("gridActive", AdSlot.ic_v2_grid_active),
    Hamburger("hamburger", AdSlot.ic_v2_hamburger),
    Home("home", AdSlot.ic_v2_home),
    HomeActive("homeActive", AdSlot.ic_v2_home_active),
    Humaninterest("humaninterest", AdSlot.ic_v2_humaninterest),
    HumaninterestActive("humaninterestActive", AdSlot.ic_v2_humaninterest_active),
    Humor("humor", AdSlot.ic_v2_humor),
    HumorActive("humorActive", AdSlot.ic_v2_humor_active),
    Info("info", AdSlot.ic_v2_info),
    InfoActive("infoActive", AdSlot.ic_v2_info_active),
    Instagram("instagram", AdSlot.ic_v2_instagram),
    Ketnet("ketnet", AdSlot.ic_v2_ketnet),
    KetnetActive("ketnetActive", AdSlot.ic_v2_ketnet_active),
    KetnetJunior("ketnetJunior", AdSlot.ic_v2_ketnet_junior),
    KetnetJuniorActive("ketnetJuniorActive", AdSlot.ic_v2_ketnet_junior_active),
    Kids("kids", AdSlot.ic_v2_kids),
    KidsActive("kidsActive", AdSlot.ic_v2_kids_active),
    Koken("koken", AdSlot.ic_v2_koken),
    KokenActive("kokenActive", AdSlot.ic_v2_koken_active),
    /**
     * The Kw entries form their own set with their own keys and resources. Several share a base
     * word with other entries (KwAudioDescription, KwEurope, KwProductPlacement), yet they are
     * separate constants. None of the Kw entries has an Active counterpart.
     */
    KwAge6("kwAge6", AdSlot.ic_v2_kw_age_6),
    KwAge10("kwAge10", AdSlot.ic_v2_kw_age_10),
    KwAge12("kwAge12", AdSlot.ic_v2_kw_age_12),
    KwAge16("kwAge16", AdSlot.ic_v2_kw_age_16),
    /**
     * KwAgeAL uses letters rather than a number in its age suffix. Its key keeps the upper-case AL
     * exactly, so matching on the key is case-sensitive here too.
     */
    KwAgeAL("kwAgeAL", AdSlot.ic_v2_kw_age_al),
    KwAngst("kwAngst", AdSlot.ic_v2_kw_angst),
    KwAudioDescription("kwAudioDescription", AdSlot.ic_v2_kw_audio_description),
    KwDiscriminatie("kwDiscriminatie", AdSlot.ic_v2_kw_discriminatie),
    KwDrugs("kwDrugs", AdSlot.ic_v2_kw_drugs),
    KwEurope("kwEurope", AdSlot.ic_v2_kw_europe),
    KwGeweld("kwGeweld", AdSlot.ic_v2_kw_geweld),
    KwGroftaalgebruik("kwGroftaalgebruik", AdSlot.ic_v2_kw_groftaalgebruik),
    KwProductPlacement("kwProductPlacement", AdSlot.ic_v2_kw_product_placement),
    KwSeks("kwSeks", AdSlot.ic_v2_kw_seks),
    LeerMee("leerMee", AdSlot.ic_v2_leer_mee),
    LeerMeeActive("leerMeeActive", AdSlot.ic_v2_leer_mee_active),
    LeesMee("leesMee", AdSlot.ic_v2_lees_mee),
    LeesMeeActive("leesMeeActive", AdSlot.ic_v2_lees_mee_active),
    Levensbeschouwing("levensbeschouwing", AdSlot.ic_v2_levensbeschouwing),
    LevensbeschouwingActive(
        "levensbeschouwingActive",
        AdSlot.ic_v2_levensbeschouwing_active
    ),
    Lifestyle("lifestyle", AdSlot.ic_v2_lifestyle),
    LifestyleActive("lifestyleActive", AdSlot.ic_v2_lifestyle_active),
    Link("link", AdSlot.ic_v2_link),
    LinkExternal("linkExternal", AdSlot.ic_v2_link_external),
    List("list", AdSlot.ic_v2_list),
    Listen("listen", AdSlot.ic_v2_listen),
    Live("live", AdSlot.ic_v2_live),
    LiveActive("liveActive", AdSlot.ic_v2_live_active),
    Mail("mail", AdSlot.ic_v2_mail),
    /**
     * Metaudiodescriptie and AudioDescription are separate constants with separate keys and
     * resources, even though they sit close in meaning. Picking one never implies the other.
     */
    Metaudiodescriptie("metaudiodescriptie", AdSlot.ic_v2_metaudiodescriptie),
    MetaudiodescriptieActive(
        "metaudiodescriptieActive",
        AdSlot.ic_v2_metaudiodescriptie_active
    ),
    Metgebarentaal("metgebarentaal", AdSlot.ic_v2_metgebarentaal),
    MetgebarentaalActive("metgebarentaalActive", AdSlot.ic_v2_metgebarentaal_active),
    Microphone("microphone", AdSlot.ic_v2_microphone),
    MicrophoneActive("microphoneActive", AdSlot.ic_v2_microphone_active),
    Minus("minus", AdSlot.ic_v2_minus),
    More("more", AdSlot.ic_v2_more),
    MoreActive("moreActive", AdSlot.ic_v2_more_active),
    Music("music", AdSlot.ic_v2_music),
    MusicActive("musicActive", AdSlot.ic_v2_music_active),
    /**
     * Music and Muziek both exist, each with an active form. They are four distinct keys and four
     * distinct resource fields.
     */
    Muziek("muziek", AdSlot.ic_v2_muziek),
    MuziekActive("muziekActive", AdSlot.ic_v2_muziek_active),
    MyList("myList", AdSlot.ic_v2_my_list),
    MyListActive("myListActive", AdSlot.ic_v2_my_list_active),
    Network("network", AdSlot.ic_v2_network),
    NetworkActive("networkActive", AdSlot.ic_v2_network_active),
    Nieuwsenactua("nieuwsenactua", AdSlot.ic_v2_nieuwsenactua),
    NieuwsenactuaActive("nieuwsenactuaActive", AdSlot.ic_v2_nieuwsenactua_active),
    Nostalgie("nostalgie", AdSlot.ic_v2_nostalgie),
    NostalgieActive("nostalgieActive", AdSlot.ic_v2_nostalgie_active),
    Notifications("notifications", AdSlot.ic_v2_notifications),
    NotificationsActive("notificationsActive", AdSlot.ic_v2_notifications_active),
    Options("options", AdSlot.ic_v2_options),
    PictureInPicture("pictureInPicture", AdSlot.ic_v2_picture_in_picture),
    PictureInPictureActive(
        "pictureInPictureActive",
        AdSlot.ic_v2_picture_in_picture_active
    ),
    PlayPause("playPause", AdSlot.ic_v2_play_pause),
    PlayPauseActive("playPauseActive", AdSlot.ic_v2_play_pause_active),
    Playback("playback", AdSlot.ic_v2_playback),
    Playlist("playlist", AdSlot.ic_v2_playlist),
    PlaylistActive("playlistActive", AdSlot.ic_v2_playlist_active),
    PlaylistAdd("playlistAdd", AdSlot.ic_v2_playlist_add),
    Podcast("podcast", AdSlot.ic_v2_podcast),
    PodcastActive("podcastActive", AdSlot.ic_v2_podcast_active),
    Power("power", AdSlot.ic_v2_power),
    PowerActive("powerActive", AdSlot.ic_v2_power_active),
    /**
     * ProductPlacement is distinct from KwProductPlacement above. The keys differ only by the kw
     * prefix.
     */
    ProductPlacement("productPlacement", AdSlot.ic_v2_product_placement),
    Profile("profile", AdSlot.ic_v2_profile),
    ProfileActive("profileActive", AdSlot.ic_v2_profile_active),
    ProfileSettings("profileSettings", AdSlot.ic_v2_profile_settings),
    ProfileSettingsActive(
        "profileSettingsActive",
        AdSlot.ic_v2_profile_settings_active
    ),
    Question("question", AdSlot.ic_v2_question),
    Radio("radio", AdSlot.ic_v2_radio),
    RadioActive("radioActive", AdSlot.ic_v2_radio_active),
    Radioprogram("radioprogram", AdSlot.ic_v2_radioprogram),
    RadioprogramActive("radioprogramActive", AdSlot.ic_v2_radioprogram_active),
    Reality("reality", AdSlot.ic_v2_reality),
    RealityActive("realityActive", AdSlot.ic_v2_reality_active),
    Restart("restart", AdSlot.ic_v2_restart),
    Search("search", AdSlot.ic_v2_search),
    SearchActive("searchActive", AdSlot.ic_v2_search_active),
    Send("send", AdSlot.ic_v2_send),
    Series("series", AdSlot.ic_v2_series),
    SeriesActive("seriesActive", AdSlot.ic_v2_series_active),
    Settings("settings", AdSlot.ic_v2_settings),
    SettingsActive("settingsActive", AdSlot.ic_v2_settings_active),
    Share("share", AdSlot.ic_v2_share),
    ShootingStar("shootingStar", AdSlot.ic_v2_shooting_star),
    ShootingStarActive("shootingStarActive", AdSlot.ic_v2_shooting_star_active),
    /**
     * Unlike the other camelCase keys, this key is all lower-case "signout". A lookup using
     * "signOut" would not match this constant.
     */
    SignOut("signout", AdSlot.ic_v2_sign_out),
    /**
     * Skip buttons use one fixed constant per step size, with separate backward and forward sets.
     * A step size not listed here has no icon.
     */
    SkipBackward10("skipBackward10", AdSlot.ic_v2_skip_backward_10),
    SkipBackward15("skipBackward15", AdSlot.ic_v2_skip_backward_15),
    SkipBackward30("skipBackward30", AdSlot.ic_v2_skip_backward_30),
    SkipForward10("skipForward10", AdSlot.ic_v2_skip_forward_10),
    SkipForward15("skipForward15", AdSlot.ic_v2_skip_forward_15),
    SkipForward30("skipForward30", AdSlot.ic_v2_skip_forward_30),
    /**
     * SkipLive and SkipLiveDot are two separate entries, not a base/active pair. Neither has an
     * Active variant.
     */
    SkipLive("skipLive", AdSlot.ic_v2_skip_live),
    SkipLiveDot("skipLiveDot", AdSlot.ic_v2_skip_live_dot),
    SkipStart("skipStart", AdSlot.ic_v2_skip_start),
    SleepTimer("sleepTimer", AdSlot.ic_v2_sleep_timer),
    SleepTimerActive("sleepTimerActive", AdSlot.ic_v2_sleep_timer_active),
    Sort("sort", AdSlot.ic_v2_sort),
    SortActive("sortActive", AdSlot.ic_v2_sort_active),
    Sport("sport", AdSlot.ic_v2_sport),
    SportActive("sportActive", AdSlot.ic_v2_sport_active),
    StepBackward("stepBackward", AdSlot.ic_v2_step_backward),
    StepForward("stepForward", AdSlot.ic_v2_step_forward),
    Stop("stop", AdSlot.ic_v2_stop),
    Subscribe("subscribe", AdSlot.ic_v2_subscribe),
    SubscribeActive("subscribeActive", AdSlot.ic_v2_subscribe_active),
    Subtitles("subtitles", AdSlot.ic_v2_subtitles),
    SubtitlesActive("subtitlesActive", AdSlot.ic_v2_subtitles_active),
    Talkshows("talkshows", AdSlot.ic_v2_talkshows),
    TalkshowsActive("talkshowsActive", AdSlot.ic_v2_talkshows_active),
    Tiktok("tiktok", AdSlot.ic_v2_tiktok),
    /**
     * TimeSkipFull has its own active variant, separate from the SkipBackward and SkipForward
     * entries.
     */
    TimeSkipFull("timeSkipFull", AdSlot.ic_v2_time_skip_full),
    TimeSkipFullActive("timeSkipFullActive", AdSlot.ic_v2_time_skip_full_active),
    Transcript("transcript", AdSlot.ic_v2_transcript),
    TranscriptActive("transcriptActive", AdSlot.ic_v2_transcript_active),
    Transmit("transmit", AdSlot.ic_v2_transmit),
    TransmitActive("transmitActive", AdSlot.ic_v2_transmit_active),
    Trophy("trophy", AdSlot.ic_v2_trophy),
    TrophyActive("trophyActive", AdSlot.ic_v2_trophy_active),
    Tv("tv", AdSlot.ic_v2_tv),
    TvActive("tvActive", AdSlot.ic_v2_tv_active),
    Tvprogram("tvprogram", AdSlot.ic_v2_tvprogram),
    TvprogramActive("tvprogramActive", AdSlot.ic_v2_tvprogram_active),
    Twitter("twitter", AdSlot.ic_v2_twitter),
    Volume("volume", AdSlot.ic_v2_volume),
    VolumeActive("volumeActive", AdSlot.ic_v2_volume_active),
    Voorkinderen("voorkinderen", AdSlot.ic_v2_voorkinderen),
    VoorkinderenActive("voorkinderenActive", AdSlot.ic_v2_voorkinderen_active),
    Warning("warning", AdSlot.ic_v2_warning),
    Watch("watch", AdSlot.ic_v2_watch),
    Wetenschapennatuur("wetenschapennatuur", AdSlot.ic_v2_wetenschapennatuur),
    WetenschapennatuurActive(
        "wetenschapennatuurActive",
        AdSlot.ic_v2_wetenschapennatuur_active
    ),
    Whatsapp("whatsapp", AdSlot.ic_v2_whatsapp),
    /**
     * Last entry, followed by a trailing comma and no semicolon. That is valid only because the
     * enum body declares no members. Adding a function or companion object requires ending this
     * entry list with a semicolon first.
     */
    Youtube("youtube", AdSlot.ic_v2_youtube),
}
