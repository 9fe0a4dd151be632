package app.theme

/**
 * Every member is abstract with no body, so a concrete subclass must override all of them. Adding
 * a member here stops each existing subclass from compiling until it implements it. The class has
 * no fields or constructor, so each call goes straight to the subclass and nothing here caches a
 * result. Being a class rather than an interface, it takes up a subclass's one superclass slot.
 */
abstract class ConfigValues {

    /**
     * Non-null Float returns compile to primitive float on the JVM, so an override can never
     * return null. NaN and the infinities are still legal values and nothing here rejects them.
     * NaN == NaN is false, so equality checks on these results fail for NaN.
     */
    abstract fun floatValueA(): Float

    abstract fun floatValueA0(): Float

    abstract fun floatValueA1(): Float

    abstract fun floatValueA2(): Float

    /**
     * The String return type is non-null, and a Kotlin override cannot widen it to String?.
     * Nothing here forbids an empty or blank string, so callers that need content must check for
     * it themselves.
     */
    abstract fun stringValueA3(): String

    abstract fun floatValueA4(): Float

    abstract fun floatValueA5(): Float

    abstract fun floatValueA6(): Float

    /**
     * Nothing here limits the sign or range of a Long result. Narrowing with toInt() keeps only
     * the low 32 bits, so 4_294_967_296L.toInt() gives 0 and 2_147_483_648L.toInt() gives
     * -2_147_483_648.
     */
    abstract fun longValueA7(): Long

    abstract fun floatValueA8(): Float

    abstract fun floatValueB(): Float

    abstract fun floatValueB0(): Float

    abstract fun floatValueB1(): Float

    abstract fun floatValueB2(): Float

    abstract fun floatValueB3(): Float

    abstract fun floatValueB4(): Float

    abstract fun longValueB5(): Long

    abstract fun floatValueB6(): Float

    abstract fun floatValueB7(): Float

    abstract fun stringValueB8(): String

    abstract fun floatValueC(): Float

    abstract fun floatValueC0(): Float

    abstract fun floatValueC1(): Float

    abstract fun floatValueC2(): Float

    abstract fun floatValueC3(): Float

    abstract fun floatValueC4(): Float

    abstract fun floatValueC5(): Float

    abstract fun stringValueC6(): String

    abstract fun stringValueC7(): String

    abstract fun longValueC8(): Long

    abstract fun floatValueD(): Float

    abstract fun floatValueD0(): Float

    abstract fun floatValueD1(): Float

    abstract fun floatValueD2(): Float

    abstract fun floatValueD3(): Float

    abstract fun floatValueD4(): Float

    abstract fun longValueD5(): Long

    abstract fun floatValueD6(): Float

    abstract fun longValueD7(): Long

    abstract fun floatValueD8(): Float

    abstract fun floatValueE(): Float

    abstract fun floatValueE0(): Float

    abstract fun floatValueE1(): Float

    abstract fun floatValueE2(): Float

    abstract fun floatValueE3(): Float

    abstract fun floatValueE4(): Float

    abstract fun floatValueE5(): Float

    abstract fun floatValueE6(): Float

    abstract fun floatValueE7(): Float

    abstract fun longValueE8(): Long

    abstract fun floatValueF(): Float

    abstract fun floatValueF0(): Float

    abstract fun floatValueF1(): Float

    abstract fun stringValueF2(): String

    abstract fun floatValueF3(): Float

    abstract fun floatValueF4(): Float

    abstract fun longValueF5(): Long

    abstract fun floatValueF6(): Float

    abstract fun longValueF7(): Long

    abstract fun floatValueF8(): Float

    abstract fun floatValueG(): Float

    abstract fun stringValueG0(): String

    abstract fun floatValueG1(): Float

    abstract fun stringValueG2(): String

    abstract fun floatValueG3(): Float

    abstract fun floatValueG4(): Float

    abstract fun floatValueG5(): Float

    abstract fun floatValueG6(): Float

    abstract fun floatValueG7(): Float

    abstract fun stringValueG8(): String

    abstract fun floatValueH(): Float

    abstract fun stringValueH0(): String

    abstract fun stringValueH1(): String

    abstract fun floatValueH2(): Float

    abstract fun floatValueH3(): Float

    abstract fun floatValueH4(): Float

    abstract fun floatValueH5(): Float

    abstract fun floatValueH6(): Float

    abstract fun stringValueH7(): String

    abstract fun longValueH8(): Long

    abstract fun floatValueI(): Float

    abstract fun stringValueI0(): String

    abstract fun stringValueI1(): String

    abstract fun stringValueI2(): String

    abstract fun stringValueI3(): String

    abstract fun floatValueI4(): Float

    abstract fun floatValueI5(): Float

    abstract fun floatValueI6(): Float

    abstract fun longValueI7(): Long

    abstract fun longValueI8(): Long

    abstract fun floatValueJ(): Float

    abstract fun stringValueJ0(): String

    abstract fun floatValueJ1(): Float

    abstract fun floatValueJ2(): Float

    abstract fun floatValueJ3(): Float

    abstract fun floatValueJ4(): Float

    abstract fun floatValueJ5(): Float

    abstract fun floatValueJ6(): Float

    abstract fun floatValueJ7(): Float

    abstract fun floatValueJ8(): Float

    abstract fun stringValueK(): String

    abstract fun stringValueK0(): String

    abstract fun floatValueK1(): Float

    abstract fun floatValueK2(): Float

    abstract fun floatValueK3(): Float

    abstract fun floatValueK4(): Float

    abstract fun floatValueK5(): Float

    abstract fun floatValueK6(): Float

    abstract fun longValueK7(): Long

    abstract fun stringValueK8(): String

    abstract fun stringValueL(): String

    abstract fun stringValueL0(): String

    abstract fun floatValueL1(): Float

    abstract fun floatValueL2(): Float

    abstract fun stringValueL3(): String

    abstract fun floatValueL4(): Float

    abstract fun floatValueL5(): Float

    abstract fun floatValueL6(): Float

    abstract fun floatValueL7(): Float

    abstract fun longValueL8(): Long

    abstract fun stringValueM(): String

    abstract fun floatValueM0(): Float

    abstract fun floatValueM1(): Float

    abstract fun floatValueM2(): Float

    abstract fun floatValueM3(): Float

    abstract fun floatValueM4(): Float

    abstract fun floatValueM5(): Float

    abstract fun floatValueM6(): Float

    abstract fun stringValueM7(): String

    abstract fun longValueM8(): Long

    abstract fun floatValueN(): Float

    abstract fun floatValueN0(): Float

    abstract fun floatValueN1(): Float

    abstract fun floatValueN2(): Float

    abstract fun floatValueN3(): Float

    abstract fun floatValueN4(): Float

    abstract fun floatValueN5(): Float

    abstract fun floatValueN6(): Float

    abstract fun longValueN7(): Long

    abstract fun floatValueN8(): Float

    abstract fun stringValueO(): String

    abstract fun floatValueO0(): Float

    abstract fun floatValueO1(): Float

    abstract fun floatValueO2(): Float

    abstract fun floatValueO3(): Float

    abstract fun floatValueO4(): Float

    abstract fun floatValueO5(): Float

    abstract fun stringValueO6(): String

    abstract fun longValueO7(): Long

    abstract fun stringValueO8(): String

    abstract fun floatValueP(): Float

    abstract fun floatValueP0(): Float

    abstract fun floatValueP1(): Float

    abstract fun floatValueP2(): Float

    abstract fun floatValueP3(): Float

    abstract fun floatValueP4(): Float

    abstract fun stringValueP5(): String

    abstract fun floatValueP6(): Float

    abstract fun floatValueP7(): Float

    abstract fun longValueP8(): Long

    abstract fun floatValueQ(): Float

    abstract fun floatValueQ0(): Float

    abstract fun floatValueQ1(): Float

    abstract fun floatValueQ2(): Float

    abstract fun floatValueQ3(): Float

    abstract fun floatValueQ4(): Float

    abstract fun floatValueQ5(): Float

    abstract fun stringValueQ6(): String

    abstract fun stringValueQ7(): String

    abstract fun longValueQ8(): Long

    abstract fun floatValueR(): Float

    abstract fun stringValueR0(): String

    abstract fun floatValueR1(): Float

    abstract fun floatValueR2(): Float

    abstract fun floatValueR3(): Float

    abstract fun floatValueR4(): Float

    abstract fun floatValueR5(): Float

    abstract fun floatValueR6(): Float

    abstract fun longValueR7(): Long

    abstract fun floatValueR8(): Float

    abstract fun floatValueS(): Float

    abstract fun floatValueS0(): Float

    abstract fun stringValueS1(): String

    abstract fun floatValueS2(): Float

    abstract fun floatValueS3(): Float

    abstract fun floatValueS4(): Float

    abstract fun floatValueS5(): Float

    abstract fun floatValueS6(): Float

    abstract fun longValueS7(): Long

    abstract fun stringValueS8(): String

    abstract fun floatValueT(): Float

    abstract fun floatValueT0(): Float

    abstract fun stringValueT1(): String

    abstract fun stringValueT2(): String

    abstract fun floatValueT3(): Float

    abstract fun floatValueT4(): Float

    abstract fun floatValueT5(): Float

    abstract fun floatValueT6(): Float

    abstract fun floatValueT7(): Float

    abstract fun longValueT8(): Long

    abstract fun floatValueU(): Float

    abstract fun floatValueU0(): Float

    abstract fun floatValueU1(): Float

    abstract fun floatValueU2(): Float

    abstract fun floatValueU3(): Float

    abstract fun floatValueU4(): Float

    abstract fun floatValueU5(): Float

    abstract fun floatValueU6(): Float

    abstract fun stringValueU7(): String

    abstract fun longValueU8(): Long

    abstract fun floatValueV(): Float

    abstract fun floatValueV0(): Float

    abstract fun floatValueV1(): Float

    abstract fun floatValueV2(): Float

    abstract fun floatValueV3(): Float

    abstract fun floatValueV4(): Float

    abstract fun floatValueV5(): Float

    abstract fun floatValueV6(): Float

    abstract fun longValueV7(): Long

    abstract fun floatValueV8(): Float

    abstract fun floatValueW(): Float

    abstract fun floatValueW0(): Float

    abstract fun floatValueW1(): Float

    abstract fun floatValueW2(): Float

    /**
     * Unlike most neighbouring members this returns Double. toFloat() rounds to the nearest Float,
     * so 0.1 becomes 0.100000001490116..., while Float to Double conversion is exact.
     */
    abstract fun doubleValueW3(): Double

    abstract fun floatValueW4(): Float

    abstract fun floatValueW5(): Float

    abstract fun floatValueW6(): Float

    abstract fun longValueW7(): Long

    abstract fun stringValueW8(): String

    abstract fun stringValueX(): String

    abstract fun floatValueX0(): Float

    abstract fun stringValueX1(): String

    abstract fun floatValueX2(): Float

    abstract fun doubleValueX3(): Double

    abstract fun floatValueX4(): Float

    abstract fun floatValueX5(): Float

    abstract fun stringValueX6(): String

    abstract fun floatValueX7(): Float

    abstract fun longValueX8(): Long

    abstract fun stringValueY(): String

    abstract fun floatValueY0(): Float

    abstract fun floatValueY1(): Float

    abstract fun floatValueY2(): Float

    abstract fun doubleValueY3(): Double

    abstract fun floatValueY4(): Float

    abstract fun floatValueY5(): Float

    abstract fun stringValueY6(): String

    abstract fun stringValueY7(): String

    abstract fun stringValueY8(): String

    abstract fun stringValueZ(): String

    abstract fun stringValueZ0(): String

    abstract fun floatValueZ1(): Float

    abstract fun floatValueZ2(): Float

    abstract fun doubleValueZ3(): Double

    abstract fun floatValueZ4(): Float

    abstract fun floatValueZ5(): Float

    abstract fun floatValueZ6(): Float

    abstract fun longValueZ7(): Long

    abstract fun longValueZ8(): Long

    abstract fun stringValuea(): String

    abstract fun floatValuea0(): Float

    abstract fun floatValuea1(): Float

    abstract fun floatValuea2(): Float

    abstract fun floatValuea3(): Float

    abstract fun doubleValuea4(): Double

    abstract fun floatValuea5(): Float

    abstract fun floatValuea6(): Float

    abstract fun stringValuea7(): String

    abstract fun longValuea8(): Long

    abstract fun longValuea9(): Long

    abstract fun floatValueb(): Float

    abstract fun floatValueb0(): Float

    abstract fun floatValueb1(): Float

    abstract fun floatValueb2(): Float

    abstract fun floatValueb3(): Float

    abstract fun doubleValueb4(): Double

    abstract fun floatValueb5(): Float

    abstract fun floatValueb6(): Float

    abstract fun stringValueb7(): String

    abstract fun floatValueb8(): Float

    abstract fun floatValueb9(): Float

    abstract fun floatValuec(): Float

    abstract fun floatValuec0(): Float

    abstract fun floatValuec1(): Float

    abstract fun stringValuec2(): String

    abstract fun stringValuec3(): String

    abstract fun doubleValuec4(): Double

    abstract fun floatValuec5(): Float

    abstract fun stringValuec6(): String

    abstract fun longValuec7(): Long

    abstract fun stringValuec8(): String

    abstract fun stringValuec9(): String

    abstract fun floatValued(): Float

    abstract fun floatValued0(): Float

    abstract fun floatValued1(): Float

    abstract fun floatValued2(): Float

    abstract fun floatValued3(): Float

    abstract fun doubleValued4(): Double

    abstract fun floatValued5(): Float

    abstract fun floatValued6(): Float

    abstract fun floatValued7(): Float

    abstract fun longValued8(): Long

    abstract fun longValued9(): Long

    abstract fun floatValuee(): Float

    abstract fun floatValuee0(): Float

    abstract fun floatValuee1(): Float

    abstract fun stringValuee2(): String

    abstract fun floatValuee3(): Float

    abstract fun doubleValuee4(): Double

    abstract fun floatValuee5(): Float

    abstract fun floatValuee6(): Float

    abstract fun longValuee7(): Long

    abstract fun longValuee8(): Long

    abstract fun floatValuee9(): Float

    abstract fun floatValuef(): Float

    abstract fun floatValuef0(): Float

    abstract fun floatValuef1(): Float

    abstract fun floatValuef2(): Float

    abstract fun floatValuef3(): Float

    abstract fun doubleValuef4(): Double

    abstract fun floatValuef5(): Float

    abstract fun floatValuef6(): Float

    abstract fun floatValuef7(): Float

    abstract fun floatValuef8(): Float

    abstract fun longValuef9(): Long

    abstract fun floatValueg(): Float

    abstract fun floatValueg0(): Float

    abstract fun floatValueg1(): Float

    abstract fun floatValueg2(): Float

    abstract fun stringValueg3(): String

    abstract fun doubleValueg4(): Double

    abstract fun floatValueg5(): Float

    abstract fun floatValueg6(): Float

    abstract fun stringValueg7(): String

    abstract fun stringValueg8(): String

    abstract fun floatValueg9(): Float

    abstract fun floatValueh(): Float

    abstract fun stringValueh0(): String

    abstract fun floatValueh1(): Float

    abstract fun floatValueh2(): Float

    abstract fun floatValueh3(): Float

    abstract fun doubleValueh4(): Double

    abstract fun floatValueh5(): Float

    abstract fun floatValueh6(): Float

    abstract fun longValueh7(): Long

    abstract fun longValueh8(): Long

    abstract fun stringValueh9(): String

    abstract fun floatValuei(): Float

    abstract fun stringValuei0(): String

    abstract fun floatValuei1(): Float

    abstract fun floatValuei2(): Float

    abstract fun stringValuei3(): String

    abstract fun doubleValuei4(): Double

    abstract fun floatValuei5(): Float

    abstract fun floatValuei6(): Float

    abstract fun floatValuei7(): Float

    abstract fun longValuei8(): Long

    abstract fun longValuei9(): Long

    abstract fun floatValuej(): Float

    abstract fun floatValuej0(): Float

    abstract fun floatValuej1(): Float

    abstract fun floatValuej2(): Float

    abstract fun floatValuej3(): Float

    abstract fun doubleValuej4(): Double

    abstract fun floatValuej5(): Float

    abstract fun floatValuej6(): Float

    abstract fun longValuej7(): Long

    abstract fun floatValuej8(): Float

    abstract fun floatValuej9(): Float

    abstract fun floatValuek(): Float

    abstract fun floatValuek0(): Float

    abstract fun stringValuek1(): String

    abstract fun floatValuek2(): Float

    abstract fun floatValuek3(): Float

    abstract fun doubleValuek4(): Double

    abstract fun floatValuek5(): Float

    abstract fun floatValuek6(): Float

    abstract fun floatValuek7(): Float

    abstract fun stringValuek8(): String

    abstract fun longValuek9(): Long

    abstract fun floatValuel(): Float

    abstract fun floatValuel0(): Float

    abstract fun floatValuel1(): Float

    abstract fun floatValuel2(): Float

    abstract fun floatValuel3(): Float

    abstract fun doubleValuel4(): Double

    abstract fun floatValuel5(): Float

    abstract fun floatValuel6(): Float

    abstract fun stringValuel7(): String

    abstract fun longValuel8(): Long

    abstract fun floatValuel9(): Float

    abstract fun floatValuem(): Float

    abstract fun floatValuem0(): Float

    abstract fun stringValuem1(): String

    abstract fun floatValuem2(): Float

    abstract fun floatValuem3(): Float

    abstract fun doubleValuem4(): Double

    abstract fun floatValuem5(): Float

    abstract fun floatValuem6(): Float

    abstract fun longValuem7(): Long

    abstract fun longValuem8(): Long

    abstract fun floatValuem9(): Float

    abstract fun stringValuen(): String

    abstract fun floatValuen0(): Float

    abstract fun floatValuen1(): Float

    abstract fun floatValuen2(): Float

    abstract fun floatValuen3(): Float

    abstract fun stringValuen4(): String

    abstract fun floatValuen5(): Float

    abstract fun floatValuen6(): Float

    abstract fun floatValuen7(): Float

    abstract fun floatValuen8(): Float

    abstract fun floatValuen9(): Float

    abstract fun stringValueo(): String

    abstract fun floatValueo0(): Float

    abstract fun floatValueo1(): Float

    abstract fun stringValueo2(): String

    abstract fun floatValueo3(): Float

    abstract fun floatValueo4(): Float

    abstract fun floatValueo5(): Float

    abstract fun floatValueo6(): Float

    abstract fun longValueo7(): Long

    abstract fun stringValueo8(): String

    abstract fun floatValueo9(): Float

    abstract fun stringValuep(): String

    abstract fun floatValuep0(): Float

    abstract fun stringValuep1(): String

    abstract fun stringValuep2(): String

    abstract fun floatValuep3(): Float

    abstract fun stringValuep4(): String

    abstract fun floatValuep5(): Float

    abstract fun floatValuep6(): Float

    abstract fun floatValuep7(): Float

    abstract fun longValuep8(): Long

    abstract fun floatValuep9(): Float

    abstract fun stringValueq(): String

    abstract fun floatValueq0(): Float

    abstract fun floatValueq1(): Float

    abstract fun floatValueq2(): Float

    abstract fun floatValueq3(): Float

    abstract fun stringValueq4(): String

    abstract fun floatValueq5(): Float

    abstract fun floatValueq6(): Float

    abstract fun stringValueq7(): String

    abstract fun longValueq8(): Long

    abstract fun stringValueq9(): String

    abstract fun stringValuer(): String

    abstract fun floatValuer0(): Float

    abstract fun floatValuer1(): Float

    abstract fun floatValuer2(): Float

    abstract fun floatValuer3(): Float

    abstract fun floatValuer4(): Float

    abstract fun floatValuer5(): Float

    abstract fun floatValuer6(): Float

    abstract fun longValuer7(): Long

    abstract fun floatValuer8(): Float

    abstract fun floatValuer9(): Float

    abstract fun stringValues(): String

    abstract fun floatValues0(): Float

    abstract fun floatValues1(): Float

    abstract fun floatValues2(): Float

    abstract fun stringValues3(): String

    abstract fun floatValues4(): Float

    abstract fun stringValues5(): String

    abstract fun floatValues6(): Float

    abstract fun longValues7(): Long

    abstract fun stringValues8(): String

    abstract fun floatValues9(): Float

    abstract fun stringValuet(): String

    abstract fun floatValuet0(): Float

    abstract fun floatValuet1(): Float

    abstract fun floatValuet2(): Float

    abstract fun stringValuet3(): String

    abstract fun floatValuet4(): Float

    abstract fun floatValuet5(): Float

    abstract fun floatValuet6(): Float

    abstract fun floatValuet7(): Float

    abstract fun longValuet8(): Long

    abstract fun floatValuet9(): Float

    abstract fun stringValueu(): String

    abstract fun floatValueu0(): Float

    abstract fun stringValueu1(): String

    abstract fun floatValueu2(): Float

    abstract fun floatValueu3(): Float

    abstract fun floatValueu4(): Float

    abstract fun floatValueu5(): Float

    abstract fun floatValueu6(): Float

    abstract fun stringValueu7(): String

    abstract fun longValueu8(): Long

    abstract fun floatValueu9(): Float

    abstract fun stringValuev(): String

    abstract fun floatValuev0(): Float

    abstract fun floatValuev1(): Float

    abstract fun floatValuev2(): Float

    abstract fun floatValuev3(): Float

    abstract fun floatValuev4(): Float

    abstract fun floatValuev5(): Float

    abstract fun floatValuev6(): Float

    abstract fun longValuev7(): Long

    abstract fun floatValuev8(): Float

    abstract fun floatValuev9(): Float

    abstract fun stringValuew(): String

    abstract fun floatValuew0(): Float

    abstract fun floatValuew1(): Float

    abstract fun floatValuew2(): Float

    abstract fun floatValuew3(): Float

    abstract fun floatValuew4(): Float

    abstract fun floatValuew5(): Float

    abstract fun floatValuew6(): Float

    abstract fun longValuew7(): Long

    abstract fun stringValuew8(): String

    abstract fun floatValuew9(): Float

    abstract fun stringValuex(): String

    abstract fun stringValuex0(): String

    abstract fun stringValuex1(): String

    abstract fun floatValuex2(): Float

    abstract fun stringValuex3(): String

    abstract fun floatValuex4(): Float

    abstract fun floatValuex5(): Float

    abstract fun floatValuex6(): Float

    abstract fun floatValuex7(): Float

    abstract fun longValuex8(): Long

    abstract fun stringValuey(): String

    abstract fun floatValuey0(): Float

    abstract fun floatValuey1(): Float

    abstract fun floatValuey2(): Float

    abstract fun stringValuey3(): String

    abstract fun floatValuey4(): Float

    abstract fun floatValuey5(): Float

    abstract fun floatValuey6(): Float

    abstract fun stringValuey7(): String

    abstract fun floatValuey8(): Float

    abstract fun floatValuez(): Float

    abstract fun floatValuez0(): Float

    abstract fun floatValuez1(): Float

    abstract fun stringValuez2(): String

    abstract fun stringValuez3(): String

    abstract fun floatValuez4(): Float

    abstract fun stringValuez5(): String

    abstract fun stringValuez6(): String

    abstract fun longValuez7(): Long

    abstract fun longValuez8(): Long
}
