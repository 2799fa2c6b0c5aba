/*
 * Runs tasks on one shared fixed-size pool with one thread per available processor.
 */
package com.zalmevia.peixun.common.utils

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ExecutorManager {

    private var threadExecutor: ExecutorService?

    init {
        // Up to 10 tasks wait in the queue. When all threads are busy and the queue is full, the
        // calling thread runs the task itself.
        threadExecutor = ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(),
            Runtime.getRuntime().availableProcessors(), 0,
            TimeUnit.SECONDS,
            ArrayBlockingQueue(10),
            ThreadPoolExecutor.CallerRunsPolicy()
        )
    }

    fun run(command: Runnable?) {
        threadExecutor!!.execute(command)
    }

}
