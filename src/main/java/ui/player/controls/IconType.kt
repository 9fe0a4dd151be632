/*
 * Lists the player's icons. Each constant pairs a lowerCamelCase key with a drawable id from
 * DrawableIds, and the companion's fromName turns a key string back into the constant. Many icons
 * come in pairs, a base constant plus an Active one, each with its own drawable, so the caller
 * must choose the right constant for the control's state.
 */
package ui.player.controls

import app.drawable.DrawableIds

/**
 * iconName differs from the Kotlin constant name, which starts with a capital. valueOf("Airplay")
 * works, while fromName only accepts "airplay".
 */
enum class IconType(
    val iconName: String,
    val resourceId: Int,
) {
    Airplay("airplay", DrawableIds.ic_v2_airplay),

    /**
     * The Active constants are separate entries with their own drawable. Nothing in this enum
     * links one to its base icon.
     */
    AirplayActive("airplayActive", DrawableIds.ic_v2_airplay_active),

    ArrowDown("arrowDown", DrawableIds.ic_v2_arrow_down),

    ArrowLeft("arrowLeft", DrawableIds.ic_v2_arrow_left),

    ArrowRight("arrowRight", DrawableIds.ic_v2_arrow_right),

    ArrowUp("arrowUp", DrawableIds.ic_v2_arrow_up),

    AudioDescription("audioDescription", DrawableIds.ic_v2_audio_description),

    AudioDescriptionActive("audioDescriptionActive", DrawableIds.ic_v2_audio_description_active),

    Backward("backward", DrawableIds.ic_v2_backward),

    /**
     * The three numbered Cast constants each point to a different drawable and are looked up
     * separately by name.
     */
    Cast1("cast1", DrawableIds.ic_v2_cast_1),

    Cast2("cast2", DrawableIds.ic_v2_cast_2),

    Cast3("cast3", DrawableIds.ic_v2_cast_3),

    CastActive("castActive", DrawableIds.ic_v2_cast_active),

    Forward("forward", DrawableIds.ic_v2_forward),

    Fullscreen("fullscreen", DrawableIds.ic_v2_fullscreen),

    FullscreenActive("fullscreenActive", DrawableIds.ic_v2_fullscreen_active),

    /**
     * The Kw constants follow the same pattern: the key is the constant name with a lowercase
     * first letter, and the drawable name is that key in snake_case.
     */
    KwAge6("kwAge6", DrawableIds.ic_v2_kw_age_6),

    KwAge10("kwAge10", DrawableIds.ic_v2_kw_age_10),

    KwAge12("kwAge12", DrawableIds.ic_v2_kw_age_12),

    KwAge16("kwAge16", DrawableIds.ic_v2_kw_age_16),

    KwAgeAL("kwAgeAL", DrawableIds.ic_v2_kw_age_al),

    KwAngst("kwAngst", DrawableIds.ic_v2_kw_angst),

    KwAudioDescription("kwAudioDescription", DrawableIds.ic_v2_kw_audio_description),

    KwDiscriminatie("kwDiscriminatie", DrawableIds.ic_v2_kw_discriminatie),

    KwDrugs("kwDrugs", DrawableIds.ic_v2_kw_drugs),

    KwEurope("kwEurope", DrawableIds.ic_v2_kw_europe),

    KwGeweld("kwGeweld", DrawableIds.ic_v2_kw_geweld),

    KwGroftaalgebruik("kwGroftaalgebruik", DrawableIds.ic_v2_kw_groftaalgebruik),

    KwProductPlacement("kwProductPlacement", DrawableIds.ic_v2_kw_product_placement),

    KwSeks("kwSeks", DrawableIds.ic_v2_kw_seks),

    PictureInPicture("pictureInPicture", DrawableIds.ic_v2_picture_in_picture),

    PictureInPictureActive("pictureInPictureActive", DrawableIds.ic_v2_picture_in_picture_active),

    PlayPause("playPause", DrawableIds.ic_v2_play_pause),

    PlayPauseActive("playPauseActive", DrawableIds.ic_v2_play_pause_active),

    Restart("restart", DrawableIds.ic_v2_restart),

    Settings("settings", DrawableIds.ic_v2_settings),

    SettingsActive("settingsActive", DrawableIds.ic_v2_settings_active),

    SkipBackward("skipBackward", DrawableIds.ic_v2_skip_backward),

    /**
     * The numbered skip constants are independent entries. No number is parsed out of the name, so
     * a new step size needs a new constant.
     */
    SkipBackward10("skipBackward10", DrawableIds.ic_v2_skip_backward_10),

    SkipBackward15("skipBackward15", DrawableIds.ic_v2_skip_backward_15),

    SkipBackward30("skipBackward30", DrawableIds.ic_v2_skip_backward_30),

    SkipForward("skipForward", DrawableIds.ic_v2_skip_forward),

    SkipForward10("skipForward10", DrawableIds.ic_v2_skip_forward_10),

    SkipForward15("skipForward15", DrawableIds.ic_v2_skip_forward_15),

    SkipForward30("skipForward30", DrawableIds.ic_v2_skip_forward_30),

    StepBackward("stepBackward", DrawableIds.ic_v2_step_backward),

    StepForward("stepForward", DrawableIds.ic_v2_step_forward),

    Stop("stop", DrawableIds.ic_v2_stop),

    Subtitles("subtitles", DrawableIds.ic_v2_subtitles),

    SubtitlesActive("subtitlesActive", DrawableIds.ic_v2_subtitles_active),

    Transcript("transcript", DrawableIds.ic_v2_transcript),

    TranscriptActive("transcriptActive", DrawableIds.ic_v2_transcript_active),

    Volume("volume", DrawableIds.ic_v2_volume),

    VolumeActive("volumeActive", DrawableIds.ic_v2_volume_active),

	SkipStart("skipStart", DrawableIds.ic_v2_skip_start),

	/**
	 * The drawable name here does not follow the key's snake_case form, so it cannot be derived
	 * from iconName.
	 */
	SkipLive("skipLive", DrawableIds.ic_v2_skip_live_merged),
	/**
	 * This semicolon ends the entry list and is needed before the companion object can be
	 * declared.
	 */
	;

	/**
	 * fromName compares iconName exactly and is case-sensitive. For example, fromName("skipLive")
	 * returns SkipLive, while fromName("SkipLive") finds nothing. If two entries shared an
	 * iconName, the one declared first would win, so keys must stay unique.
	 */
	companion object {
		/** The entry whose iconName is name, or null when no entry has it. */
		fun fromName(name: String): IconType? = entries.firstOrNull { it.iconName == name }
	}
}
