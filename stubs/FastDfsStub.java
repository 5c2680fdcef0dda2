// Stand-in for a FastDFS tracker and storage server (FastDFS can't be had here).
// Run: java stubs/FastDfsStub.java [folder]. Tracker and storage share port 22122; files are kept
// under the folder (default dfs-data) and served over HTTP on port 8888, the access prefix.
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.UUID;

public class FastDfsStub {
	static Path root;

	public static void main(String[] args) throws Exception {
		root = Paths.get(args.length > 0 ? args[0] : "dfs-data");
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8888), 0);
		http.createContext("/", ex -> {
			Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
			boolean found = file.startsWith(root) && Files.isRegularFile(file);
			byte[] body = found ? Files.readAllBytes(file) : new byte[0];
			ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			ex.getResponseBody().write(body);
			ex.close();
		});
		http.start();
		ServerSocket server = new ServerSocket(22122, 50, InetAddress.getByName("127.0.0.1"));
		while (true) {
			Socket socket = server.accept();
			new Thread(() -> serve(socket)).start();
		}
	}

	static void serve(Socket socket) {
		try (socket) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			OutputStream out = socket.getOutputStream();
			while (true) {
				long length = in.readLong();
				int command = in.readByte();
				in.readByte();
				byte[] body = new byte[(int) length];
				in.readFully(body);
				if (command == 82) { // quit
					return;
				} else if (command == 101) { // query store: group, ip, port, store path index
					reply(out, pad("group1", 16), pad("127.0.0.1", 15), longBytes(22122), new byte[1]);
				} else if (command == 11) { // upload: store path index, size, extension, bytes
					String ext = new String(body, 9, 6).trim();
					String name = "M00/00/00/" + UUID.randomUUID() + (ext.isEmpty() ? "" : "." + ext);
					Path file = root.resolve("group1/" + name);
					Files.createDirectories(file.getParent());
					Files.write(file, java.util.Arrays.copyOfRange(body, 15, body.length));
					reply(out, pad("group1", 16), name.getBytes());
				} else { // active test and anything else: empty reply
					reply(out);
				}
			}
		} catch (IOException e) {
			System.err.println("FastDFS stand-in: connection ended: " + e);
		}
	}

	static void reply(OutputStream out, byte[]... parts) throws IOException {
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		packet.write(new byte[10]);
		for (byte[] part : parts) {
			packet.write(part);
		}
		byte[] bytes = packet.toByteArray();
		System.arraycopy(longBytes(bytes.length - 10), 0, bytes, 0, 8);
		bytes[8] = 100;
		out.write(bytes); // header and body in one write: the client reads the header in one go
	}

	static byte[] pad(String text, int size) {
		return java.util.Arrays.copyOf(text.getBytes(), size);
	}

	static byte[] longBytes(long value) {
		return java.nio.ByteBuffer.allocate(8).putLong(value).array();
	}
}
