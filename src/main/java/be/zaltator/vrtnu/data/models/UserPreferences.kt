package be.zaltator.vrtnu.data.models
