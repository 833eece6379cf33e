/*
 * Checks that the module starts on the configured host and port and answers an unknown path with
 * 404. After $moduleStop it no longer accepts connections. A port already held by another socket
 * turns the start step's result into an error value.
 */
package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ConnectException;
import java.net.ServerSocket;

import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.junit.jupiter.api.Test;

class ModuleLifecycleTest {
    @Test
    void startsOnTheConfiguredHostAndPortAndStops() throws Exception {
        int port;
        // Binding port 0 and closing the socket gives a port that was free a moment ago.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        LaunchUtils.initConfigurations(new String[]{"--b7a.transactions.coordinator.port=" + port});
        Coordinator.start();
        assertEquals("127.0.0.1", ___init.coordinatorHost);
        assertEquals(port, ___init.coordinatorPort);
        // Any HTTP answer shows the listener is bound; 404 shows no service owns that path.
        assertEquals(404, Coordinator.post("/no/such/service", "{}").statusCode());

        ___init.$moduleStop();
        // Once stopped, nothing listens on the port, so the connection is refused.
        assertThrows(ConnectException.class, () -> Coordinator.post("/no/such/service", "{}"));
    }

    @Test
    void aListenerThatCannotBindFailsTheStart() throws Exception {
        try (ServerSocket taken = new ServerSocket(0)) {
            LaunchUtils.initConfigurations(new String[]{"--b7a.transactions.coordinator.host=127.0.0.1",
                "--b7a.transactions.coordinator.port=" + taken.getLocalPort()});
            // Init alone does not bind the port, so the error is expected from the start step.
            Coordinator.run(___init::$lambda$$moduleInit$);
            assertInstanceOf(ErrorValue.class, Coordinator.run(___init::$lambda$$moduleStart$));
            // Stops the module while the try block still holds the taken port.
            ___init.$moduleStop();
        }
    }
}
