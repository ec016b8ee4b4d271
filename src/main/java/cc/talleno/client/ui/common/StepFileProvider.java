/*
 * A FileProvider subclass that adds no behavior; it gives the app its own provider class.
 */
package cc.talleno.client.ui.common;

import androidx.core.content.FileProvider;

public class StepFileProvider extends FileProvider {
}
