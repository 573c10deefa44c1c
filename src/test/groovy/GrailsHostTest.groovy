/*
 * Checks against a live host on a free port that saves number items in order, a blank name gives
 * 400, list shows both, and the filter logs requests.
 */
import java.util.logging.*
import org.junit.Test

class GrailsHostTest {
    @Test
    void savesListsAndLogs() {
        def logged = []
        Logger.getLogger('LogFilters').addHandler([publish: { logged << it.message }] as Handler)
        def port = new ServerSocket(0).withCloseable { it.localPort }
        GrailsHost.main(port as String)
        // Yields body text below status 300, else the numeric status.
        def get = { new URL("http://localhost:$port/testDomain/$it").openConnection().with { responseCode < 300 ? inputStream.text : responseCode } }
        assert get('save?name=a') == 'TestDomain : 1'
        assert get('save?name=b') == 'TestDomain : 2'
        assert get('save?name=') == 400
        assert get('list') == 'TestDomain : 1\nTestDomain : 2'
        assert 'controllerName=testDomain actionName=save params=[name:]' in logged
    }
}
