/*
 * Keeps a bounded FIFO list of QueuedJob objects behind one lock object, so containsJob,
 * removeDuplicate and enqueue each run atomically against the others. enqueue drops the oldest
 * entry once ten are held, then stamps the job with a rising sequence number and calls onQueued
 * before appending it. removeDuplicate removes at most one other queued job that shares the new
 * job's primary key. When the job settings choose secondary-key matching, it compares secondary
 * keys instead.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@ConcurrentAccess
public final class JobQueue 
{
    public final List queue = new LinkedList();

    @VisibleForTesting
    public int sequence;

    public final Object lock = new Object();


    public final boolean containsJob(QueuedJob newJob) 
    {
        synchronized (this.lock) 
        {
            return this.queue.contains(newJob);
        }
    }


    public final boolean removeDuplicate(QueuedJob newJob) 
    {
        synchronized (this.lock) 
        {
            Iterator it = this.queue.iterator();
            while (it.hasNext()) 
            {
                QueuedJob job = (QueuedJob) it.next();
                // The settings are fetched again for each queued job, so the matching rule is
                // whatever ServiceLocator returns at that point in the loop.
                if (!ServiceLocator.getInstance().getJobSettings().matchBySecondaryKey()) 
                {
                    // The equals check skips the new job itself (or any job equal to it), so a job
                    // already queued is not removed as its own duplicate.
                    if (!newJob.equals(job) && job.getPrimaryKey().equals(newJob.getPrimaryKey())) 
                    {
                        it.remove();
                        return true;
                    }
                } 
                else if (!ServiceLocator.getInstance().getJobSettings().isSecondaryMatchDisabled() && !newJob.equals(job) && job.getSecondaryKey().equals(newJob.getSecondaryKey())) 
                {

                    it.remove();
                    return true;
                }
            }
            return false;
        }
    }


    public final void enqueue(QueuedJob job) 
    {
        synchronized (this.lock) 
        {
            // With ten jobs queued, the next enqueue removes index 0 before appending, so the size
            // stays at 10.
            if (this.queue.size() >= 10) 
            {
                StringBuilder sb = new StringBuilder(String.valueOf(this.queue.size()).length() + 30);
                sb.append("Queue is full, current size = " + this.queue.size());
                String message = sb.toString();
                int logLevel = LogConfig.level;
                Logger2.log(message);
                this.queue.remove(0);
            }
            // Post-increment, so the first job gets sequence 0, the next 1, and so on.
            job.setSequence(this.sequence++);
            job.onQueued();
            this.queue.add(job);
        }
    }
}
