/*
 * Schedules RequestTasks so that at most maxActiveConnections run at once. addRequest stamps each
 * task with an increasing sub-priority and puts it on a priority queue. A thread started by the
 * constructor takes the best task, waits for a free slot in the bounded running queue, and
 * connects it. Tasks free their slot when their observable errors or completes. If no slot frees
 * within ten seconds, the thread scans the running queue, dropping finished tasks and requeueing
 * tasks that never started.
 */
package com.peltador.android.io.network;

import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action0;
import rx.functions.Action1;

@Deprecated
class RequestQueue {
    private static final Logger logger = LoggerFactory.getLogger(RequestQueue.class);

    private static final TimeUnit BUSY_TASK_WAIT_TIME_UNIT = TimeUnit.SECONDS;
    private static final long BUSY_TASK_WAIT_TIME = 10;
    private static final int INITIAL_QUEUE_SIZE = 10;
    /**
     * Ordered by RequestTask.compareTo, so the task with the smallest Priority is taken first.
     */
    private final PriorityBlockingQueue<RequestTask> waiting = new PriorityBlockingQueue<>(INITIAL_QUEUE_SIZE);
    /**
     * Its capacity is the concurrency limit; offer waits while it is full.
     */
    private final BlockingQueue<RequestTask> running;
    private final int maxActiveConnections;
    private final AtomicInteger requestCounter;

    public RequestQueue(final int maxActiveConnections) {
        this.running = new ArrayBlockingQueue<>(maxActiveConnections);
        this.maxActiveConnections = maxActiveConnections;
        // Starts at 1 because Priority.sub rejects values below 1.
        this.requestCounter = new AtomicInteger(1);
        // No reference to the thread is kept. processQueue loops on it until the thread is
        // interrupted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                processQueue();
            }
        }).start();
    }

    public void addRequest(RequestTask task) {
        int sub = requestCounter.getAndIncrement();
        // The sub-priority makes equal-priority tasks run in arrival order: HIGH tasks stamped 5
        // and 6 become [1, 5] and [1, 6]. It must be set before add, because the queue orders a
        // task when it is inserted.
        task.setSubPriority(sub);
        waiting.add(task);
    }

    private void processQueue() {
        boolean interrupted = false;
        RequestTask request = null;
        while (!interrupted) {
            try {
                // A task that timed out waiting for a slot stays in this variable and is retried
                // on the next pass, without returning to waiting.
                if (request == null) {
                    request = waiting.take();
                }

                // Waits up to ten seconds for a free slot; a false result sends the loop to the
                // cleanup branch.
                if (running.offer(request, BUSY_TASK_WAIT_TIME, BUSY_TASK_WAIT_TIME_UNIT)) {
                    final RequestTask requestToRemove = request;
                    // Subscribes before connect so the slot-releasing callbacks are in place
                    // before the call can finish. The published observable emits nothing until
                    // connect.
                    request.getObservable().subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            //nop
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            running.remove(requestToRemove);
                        }
                    }, new Action0(){
                        @Override
                        public void call() {
                            running.remove(requestToRemove);
                        }
                    });
                    request.connect();
                    request = null;
                } else {
                    // This branch runs only after a timed-out offer. Finished tasks that their
                    // callbacks did not remove are dropped. Ready tasks are removed and put back
                    // into waiting with their existing priority.
                    Set<RequestTask> toRemove = Sets.newHashSetWithExpectedSize(this.maxActiveConnections);
                    Set<RequestTask> toMove = Sets.newHashSetWithExpectedSize(this.maxActiveConnections);
                    for (Iterator<RequestTask> i = running.iterator(); i.hasNext(); ) {
                        RequestTask task = i.next();
                        if (task.getStatus() == RequestTask.STATUS.Finished) {
                            logger.warn("found a finished request that was still in the running queue: {}", task);
                            toRemove.add(task);
                        } else if (task.getStatus() == RequestTask.STATUS.Ready) {
                            logger.warn("found a request in the running queue that wasn't really running yet: {}", task);
                            toRemove.add(task);
                            toMove.add(task);
                        }
                    }
                    if (!toRemove.isEmpty()) {
                        running.removeAll(toRemove);
                    }
                    if (!toMove.isEmpty()) {
                        waiting.addAll(toMove);
                    }
                }
            } catch (InterruptedException e) {
                // Interruption ends the loop; a task held but not yet connected is left
                // unconnected.
                interrupted = true;
            }
        }
    }


}
