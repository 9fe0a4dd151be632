package app.serial

import codec.BodySerializer
import convert.Converter
import payload.Banner2
import strategy.DecodingStrategy
import strategy.SerialStrategy

/** Either a plain pair of strings, or a converter that decodes a [Banner2] with a strategy and a [BodySerializer]. */
class SerialHolder : Converter<Banner2, Any?> {
	/** 0 for a pair of strings, 1 for a converter. */
	@JvmField val kind: Int
	@JvmField val key: Any
	@JvmField val value: Any

	/** Converter that decodes with [key] as strategy through [value]. */
	constructor(key: SerialStrategy, value: BodySerializer) {
		kind = 1
		this.key = key
		this.value = value
	}

	/**
	 * Valid only when kind is 1; for a string pair the casts throw ClassCastException.
	 */
	override fun convert(item: Banner2): Any? = (value as BodySerializer).decode(key as DecodingStrategy, item)

	/**
	 * A pair prints as "key, value", for example "a, b".
	 */
	override fun toString(): String = when (kind) {
		0 -> "$key, $value"
		else -> super.toString()
	}

	/** Plain pair of strings. */
	constructor(key: String, value: String) {
		kind = 0
		this.key = key
		this.value = value
	}
}
