package app.base

import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

abstract class BaseActivity : AppCompatActivity() {

    val keyEvents: MutableLiveData<Int> = MutableLiveData()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key-down code is passed on before the superclass handles it. The superclass result
        // is returned unchanged.
        keyEvents.value = keyCode
        return super.onKeyDown(keyCode, event)
    }
}
