package app.cache.core;

import android.content.Context;

/**
 * Relie un {@link SyncManager} et un {@link RecordUploader} partageant la même configuration.
 */
public final class EventRouter implements ServiceCallback {
    public LocationOption settings;
    public ResultCallback listener;

    public SyncManager connector;
    public RecordUploader dispatcher;

    /**
     * Initialise le composant avec sa configuration
     *
     * @param ctx      Contexte applicatif
     * @param settings Configuration
     * @param listener Rappel transmis au RecordUploader
     */
    public EventRouter(final Context ctx,
                       final LocationOption settings,
                       final ResultCallback listener) {
        this.settings = settings;
        this.listener = listener;

        // The SyncManager is built first because the RecordUploader takes it as a constructor
        // argument; both start with the same configuration object.
        this.connector = new SyncManager(ctx, this.settings);
        this.dispatcher = new RecordUploader(this.settings, this.connector, this.listener);
    }

    /**
     * Transmet le contexte au RecordUploader
     *
     * @param ctx Contexte
     */
    @Override
    public final void attach(final Context ctx) {
        this.dispatcher.upload(ctx);
    }

    /**
     * Ajoute l'erreur au SyncManager si elle est valide
     *
     * @param error l'erreur encapsulée
     */
    @Override
    public final void onFailed(final ErrorPoint error) {
        // Invalid errors are dropped without notice; a null error throws NullPointerException
        // here.
        if (!error.isValid()) return;
        this.connector.addRecord(error);
    }

    @Override
    public final void onStart() { this.connector.syncAsync(); }

    /**
     * Met à jour la configuration et la transmet au RecordUploader
     *
     * @param settings nouvelle configuration
     */
    @Override
    public final void onLoaded(final LocationOption settings) {
        // Only the RecordUploader gets the new configuration; the SyncManager keeps the one given
        // at construction.
        this.settings = settings;
        this.dispatcher.setConfig(settings);
    }
}
