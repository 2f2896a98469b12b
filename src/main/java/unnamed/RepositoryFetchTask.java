/*
 * Picks one of three fetchers on the repository by mode and calls it with the same query, page and
 * force-refresh values. Mode 0 uses the comments fetcher, 1 the thread fetcher, and any other mode
 * the user submission fetcher.
 */
package unnamed;

import com.peltador.android.comments.data.repository.CommentsRepository;

import kotlin.jvm.functions.Function0;

// Fetches one of the repository's results and stores it on the repository before returning it
public final class RepositoryFetchTask implements Function0 {
    public final CommentsRepository repository;
    public final String query;
    public final Integer page;
    public final boolean forceRefresh;
    public final int mode;

    public RepositoryFetchTask(CommentsRepository repo, String q, Integer p, boolean force, int mode) {
        this.mode = mode;
        this.repository = repo;
        this.query = q;
        this.page = p;
        this.forceRefresh = force;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The assignment's value is also the return value, so the caller gets the same
                // object now held in the field; each invoke replaces whatever an earlier call
                // stored there.
                return repository.deferredComments = repository.commentsFetcher.fetch(query, page, forceRefresh);
            case 1:
                return repository.deferredThread = repository.threadFetcher.fetch(query, page, forceRefresh);
            default:
                return repository.deferredUserSubmissionResponse = repository.userSubmissionFetcher.fetch(query, page, forceRefresh);
        }
    }

}
