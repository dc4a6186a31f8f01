// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

/** An in-memory database holding the trigger_uris table. */
public class MeasurementDatabase extends Component {
    public SQLiteDatabase database;

    public MeasurementDatabase(UploadController controller) {
        super(controller);
    }

    public void prepare() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (uri TEXT, timestamp_millis INTEGER)");
        }
    }

    public boolean isAvailable() {
        return database != null;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
