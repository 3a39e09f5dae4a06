// Stand-in for the host program's start: runs the app under Robolectric (through JUnit, which is how
// Robolectric sets up its Android) and reads one command a line from standard input.
package launcher

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Session::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Session {
    @Test
    fun run() {
        println(Shop.start())
        while (true) {
            print("> ")
            System.out.flush()
            val line = readLine() ?: break
            println(Shop.command(line) ?: break)
            if (io.dcloud.uniapp.UniSDKEngine.exited) break // the app ended itself
        }
    }
}
