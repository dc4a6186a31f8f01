// Bridge: androidx.appcompat.app.AppCompatActivity under a shortened name.
package g;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
