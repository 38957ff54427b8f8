/*
 * Keeps a list of download requests and starts them up to a concurrency limit. obtainTask returns
 * the holder already queued for the same file path and URL, or adds a new one. Both adding and
 * removeTask call dispatchTasks, which counts holders in state 1 and calls start on holders in
 * list order until the limit is reached.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.network.NetworkManager;

import java.util.LinkedList;

public class TaskManager
{
	public RequestHolder obtainTask(DownloadItem request, ResultListener listener)
	{
		String datRef = request.filePath;
		String resRef = request.url;

		RequestHolder existing = null;
		synchronized (tasks)
		{
			for (RequestHolder holder : tasks)
			{
				// A match needs both the file path and the URL to be equal. The existing holder is
				// returned and the new listener is not used.
				if (holder.getDisplayName().equals(datRef) && holder.getSource().equals(resRef))
				{
					existing = holder;
					break;
				}
			}
		}

		if (existing == null)
		{
			existing = new RequestHolder(this, request, listener);
			synchronized (tasks)
			{
				tasks.add(existing);
			}

			dispatchTasks();
		}

		return existing;
	}

	void dispatchTasks()
	{
		synchronized (tasks)
		{
			int active = 0;
			for (RequestHolder holder : tasks)
			{
				int activeState = 1;
				if (holder.state != activeState)
				{
					activeState = 0;
				}

				if (activeState != 0)
				{
					active++;
				}
			}

			// For example, with a limit of 3 and 2 holders active, the loop below goes on until
			// one more start returns true.
			if (active >= maxConcurrent)
			{
				return;
			}

			for (RequestHolder candidate : tasks)
			{
				boolean started = candidate.start();
				if (started)
				{
					active++;
				}

				if (active == maxConcurrent)
				{
					break;
				}
			}
		}
	}

	void removeTask(RequestHolder task)
	{
		synchronized (tasks)
		{
			tasks.remove(task);
		}

		dispatchTasks();
	}

	public TaskManager(NetworkManager network, int limit)
	{
		tasks = new LinkedList<>();
		maxConcurrent = limit;
		this.network = network;
	}

	private final LinkedList<RequestHolder> tasks;
	final NetworkManager network;
	private final int maxConcurrent;
}
