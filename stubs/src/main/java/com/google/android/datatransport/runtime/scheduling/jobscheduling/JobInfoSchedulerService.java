package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

/** Compile-only stand-in for Google's data-transport runtime (not on this build's class path), for a merged library case; no app path reaches it. */
public class JobInfoSchedulerService extends android.app.job.JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
